package com.veltaren.android.player.exoplayer.renderers;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;

import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.drm.DrmSessionManager;
import com.google.android.exoplayer.util.Util;
import com.veltaren.android.player.exoplayer.sonic.Sonic;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Audio renderer that passes decoded PCM output through {@link Sonic} to change the playback speed.
 */
public class VariableSpeedAudioRenderer extends MediaCodecAudioTrackRenderer {

    private float playbackSpeed;
    private Sonic sonic;
    private byte[] inputBuffer;
    private byte[] outputBuffer;
    private int lastBufferIndex = -1;
    private ByteBuffer outputByteBuffer;
    private boolean speedChangePending = false;

    public VariableSpeedAudioRenderer(SampleSource source, MediaCodecSelector mediaCodecSelector,
                                      DrmSessionManager drmSessionManager, boolean playClearSamplesWithoutKeys,
                                      Handler eventHandler, EventListener eventListener, AudioCapabilities audioCapabilities,
                                      int streamType, float initialPlaybackSpeed) {
        super(source, mediaCodecSelector, drmSessionManager, playClearSamplesWithoutKeys, eventHandler,
              eventListener, audioCapabilities, streamType);
        playbackSpeed = initialPlaybackSpeed;
    }

    @Override
    protected boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodec codec,
                                          ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo, int bufferIndex,
                                          boolean shouldSkip) throws ExoPlaybackException {

        // The same buffer is offered again until consumed; reuse the already processed output.
        if (bufferIndex == lastBufferIndex) {
            boolean repeatProcessed = super.processOutputBuffer(positionUs, elapsedRealtimeUs, codec, outputByteBuffer,
                                                                bufferInfo, bufferIndex, shouldSkip);
            if (repeatProcessed) {
                lastBufferIndex = -1;
            }
            return repeatProcessed;
        }
        // Remembered so a repeat offer of this buffer index skips Sonic and does not consume or
        // transform the audio twice.
        lastBufferIndex = bufferIndex;
        int length;
        // Before API 21 the codec buffer's position and limit are not set for the output, so the
        // valid length comes from bufferInfo.size.
        if (Util.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ((Buffer) buffer).position(0);
            length = bufferInfo.size;
        } else {
            length = buffer.remaining();
        }
        // A new speed is applied only at the start of a fresh buffer, never partway through a
        // buffer that is already being fed to the audio track.
        if (speedChangePending) {
            flushAndApplySpeed();
        }
        // Copies the whole decoded buffer into inputBuffer, so length must not exceed 4096 *
        // channelCount bytes, the size set in onOutputFormatChanged.
        buffer.get(inputBuffer, 0, length);
        sonic.writeBytesToStream(inputBuffer, length);
        // Sonic may hold samples back, so the result can be smaller or larger than the input; it
        // is capped at outputBuffer.length. At speed 2, 4096 input bytes give roughly 2048 output
        // bytes.
        length = sonic.readBytesFromStream(outputBuffer, outputBuffer.length);
        bufferInfo.offset = 0;
        ((Buffer) outputByteBuffer).position(0);
        bufferInfo.size = length;
        ((Buffer) outputByteBuffer).limit(length);
        boolean processed = super.processOutputBuffer(positionUs, elapsedRealtimeUs, codec, outputByteBuffer, bufferInfo,
                                                      bufferIndex, shouldSkip);
        if (processed) {
            lastBufferIndex = -1;
        }
        return processed;
    }

    @Override
    protected void onOutputFormatChanged(MediaFormat outputFormat) {
        super.onOutputFormatChanged(outputFormat);
        int sampleRate = outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        int channelCount = outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        // The buffers scale with channel count; for stereo the input buffer is 8192 bytes. The output
        // buffer is twice as large to hold the stretched output at the slowest speed of 0.5.
        int bufferSize = 4096 * channelCount;
        inputBuffer = new byte[bufferSize];
        outputBuffer = new byte[bufferSize * 2];
        sonic = new Sonic(sampleRate, channelCount);
        outputByteBuffer = ByteBuffer.wrap(outputBuffer, 0, 0);
        // Sonic is recreated for each format, so the current speed must be applied to it again.
        flushAndApplySpeed();
    }

    private void flushAndApplySpeed() {
        sonic.flushStream();
        sonic.setSpeed(playbackSpeed);
        speedChangePending = false;
    }

    public void setSpeed(float speed) {
        if (playbackSpeed != speed) {
            // Speeds outside 0.5 to 2 fall back to normal speed instead of being rejected.
            if (speed < 0.5 || speed > 2) {
                speed = 1f;
            }
            playbackSpeed = speed;
            speedChangePending = true;
        }
    }
}
