package com.veltaren.android.player.exoplayer.sonic;

/**
 * Changes the speed of 16-bit PCM audio without changing its pitch. Input is cut into short
 * frames; for a speed s, output frames are taken from the input every s frames apart and joined
 * with a short cross-fade, so that sped-up audio drops material and slowed-down audio repeats it.
 */
public class Sonic {

    private static final int FRAME_MS = 20;

    private final int channels;
    private final int frameSamples;
    private final int fadeSamples;
    private float speed = 1f;

    private short[] input = new short[0];
    private int inputCount;
    private double inputReadPosition;
    private short[] output = new short[0];
    private int outputCount;
    private short[] lastTail;

    public Sonic(int sampleRate, int numChannels) {
        channels = numChannels;
        // At 44100 Hz a frame is 882 samples per channel and the fade is 220. The floor of 1 keeps
        // very low rates working.
        frameSamples = Math.max(1, sampleRate * FRAME_MS / 1000);
        fadeSamples = Math.max(1, frameSamples / 4);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * Drops all buffered input and output.
     */
    public void flushStream() {
        inputCount = 0;
        inputReadPosition = 0;
        outputCount = 0;
        // Without a tail, the first frame after a flush is written without a cross-fade.
        lastTail = null;
    }

    /**
     * Takes little-endian 16-bit samples (interleaved channels).
     */
    public void writeBytesToStream(byte[] buffer, int byteCount) {
        // An odd trailing byte is dropped, not kept for the next call.
        int samples = byteCount / 2;
        ensureInput(inputCount + samples);
        for (int i = 0; i < samples; i++) {
            // The low byte is masked to stop sign extension, and the high byte carries the sign.
            input[inputCount + i] = (short) ((buffer[2 * i] & 0xff) | (buffer[2 * i + 1] << 8));
        }
        inputCount += samples;
        process();
    }

    /**
     * Returns the number of bytes written to the buffer, at most maxBytes.
     */
    public int readBytesFromStream(byte[] buffer, int maxBytes) {
        int samples = Math.min(outputCount, maxBytes / 2);
        for (int i = 0; i < samples; i++) {
            short s = output[i];
            buffer[2 * i] = (byte) (s & 0xff);
            buffer[2 * i + 1] = (byte) ((s >> 8) & 0xff);
        }
        // Unread output is moved to the front of the buffer.
        System.arraycopy(output, samples, output, 0, outputCount - samples);
        outputCount -= samples;
        return samples * 2;
    }

    private void process() {
        int frameLength = frameSamples * channels;
        int fadeLength = fadeSamples * channels;
        // At speed 1 the input is copied through with no cross-fade, and lastTail is left as it
        // was.
        if (speed == 1f) {
            ensureOutput(outputCount + inputCount);
            System.arraycopy(input, 0, output, outputCount, inputCount);
            outputCount += inputCount;
            inputCount = 0;
            inputReadPosition = 0;
            return;
        }
        // A frame plus its cross-fade tail must be available at the read position.
        while ((int) inputReadPosition / channels * channels + frameLength + fadeLength <= inputCount) {
            // Rounding down to a multiple of channels keeps interleaved channels aligned.
            int start = (int) inputReadPosition / channels * channels;
            ensureOutput(outputCount + frameLength);
            for (int i = 0; i < frameLength; i++) {
                int sample = input[start + i];
                if (lastTail != null && i < fadeLength) {
                    // w runs from 0 to just under 1: the old tail fades out while the new frame
                    // fades in.
                    float w = (float) i / fadeLength;
                    sample = Math.round(lastTail[i] * (1 - w) + sample * w);
                }
                output[outputCount + i] = (short) sample;
            }
            outputCount += frameLength;
            // The tail is the input right after the frame just written, which is what would have
            // followed it.
            lastTail = new short[fadeLength];
            System.arraycopy(input, start + frameLength, lastTail, 0, fadeLength);
            // At speed 2 the read advances two frames per frame written, halving the length. At
            // 0.5 frames overlap and the length doubles. A double keeps the fraction from
            // drifting.
            inputReadPosition += frameLength * speed;
        }
        // Keep only the input from the read position on.
        int consumed = Math.min(inputCount, (int) inputReadPosition / channels * channels);
        System.arraycopy(input, consumed, input, 0, inputCount - consumed);
        inputCount -= consumed;
        inputReadPosition -= consumed;
    }

    private void ensureInput(int size) {
        if (input.length < size) {
            short[] bigger = new short[Math.max(size, input.length * 2)];
            System.arraycopy(input, 0, bigger, 0, inputCount);
            input = bigger;
        }
    }

    private void ensureOutput(int size) {
        if (output.length < size) {
            short[] bigger = new short[Math.max(size, output.length * 2)];
            System.arraycopy(output, 0, bigger, 0, outputCount);
            output = bigger;
        }
    }
}
