package com.google.android.exoplayer2.extractor.ogg;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads Opus packets from an Ogg stream: the first call builds the format, later calls check each
 * packet's leading int against OPUS_CODE.
 */
final class OpusReader extends StreamReader {
    private static final int OPUS_CODE = Util.g("Opus");

    private static final byte[] OPUS_SIGNATURE = {(byte) 79, (byte) 112, (byte) 117, (byte) 115, (byte) 72, (byte) 101, (byte) 97, (byte) 100};
    private boolean headerRead;

    /**
     * True only when at least OPUS_SIGNATURE.length bytes remain and those bytes equal OPUS_SIGNATURE;
     * shorter input returns false at once.
     */
    public static boolean a(ParsableByteArray parsableByteArray) {
        if (parsableByteArray.b() < OPUS_SIGNATURE.length) {
            return false;
        }
        byte[] signature = new byte[OPUS_SIGNATURE.length];
        parsableByteArray.a(signature, 0, OPUS_SIGNATURE.length);
        return Arrays.equals(signature, OPUS_SIGNATURE);
    }

    @Override
    protected void a(boolean headerData) {
        super.a(headerData);
        // Clearing headerRead on a header reset makes the next packet be treated as the format
        // header again.
        if (headerData) {
            this.headerRead = false;
        }
    }

    @Override
    protected long b(ParsableByteArray parsableByteArray) {
        return b(getPacketDurationUs(parsableByteArray.a));
    }

    @Override
    protected boolean a(ParsableByteArray parsableByteArray, long position, StreamReader.SetupData setupData) throws IOException, InterruptedException {
        boolean matches = true;
        if (!this.headerRead) {
            // The header is copied so that it stays unchanged in the format when the source array
            // is reused.
            byte[] header = Arrays.copyOf(parsableByteArray.a, parsableByteArray.c());
            int channelCount = header[9] & 255;
            // The pre-skip is little-endian: byte 10 is the low byte, byte 11 the high byte.
            int preSkip = ((header[11] & 255) << 8) | (header[10] & 255);
            List initializationData = new ArrayList<>(3);
            initializationData.add(header);
            putNativeOrderLong(initializationData, preSkip);
            // 3840 samples at 48 kHz gives 3840 * 1e9 / 48000 = 80,000,000 ns.
            putNativeOrderLong(initializationData, 3840);
            setupData.a = Format.a(null, "audio/opus", null, -1, -1, channelCount, 48000, initializationData, null, 0, null);
            this.headerRead = true;
            return true;
        }
        if (parsableByteArray.o() != OPUS_CODE) {
            matches = false;
        }
        parsableByteArray.c(0);
        return matches;
    }

    // Converts a sample count at 48 kHz to nanoseconds and appends it as a native-order long.
    private void putNativeOrderLong(List<byte[]> list, int samples) {
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong((((long) samples) * 1000000000L) / 48000L).array());
    }

    private long getPacketDurationUs(byte[] packet) {
        int toc = packet[0] & 255;
        int frameCount;
        switch (toc & 3) {
            case 0:
                frameCount = 1;
                break;
            case 1:
            case 2:
                frameCount = 2;
                break;
            default:
                // The frame count sits in the low six bits of the second byte, so it ranges from 0
                // to 63.
                frameCount = packet[1] & 63;
                break;
        }
        int config = toc >> 3;
        int lengthIndex = config & 3;
        // Example: config 5 with lengthIndex 1 gives 10000 << 1 = 20000, and config 3 gives 60000.
        // Configs 16 and up give 2500 to 20000.
        return (long) frameCount * (config >= 16 ? 2500 << lengthIndex : config >= 12 ? 10000 << (lengthIndex & 1) : lengthIndex == 3 ? 60000 : 10000 << lengthIndex);
    }
}
