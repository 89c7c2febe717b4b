/*
 * Part of the stand-in server (see StubServer): makes the small files of the lectures' assets,
 * by the extension of the name asked for: a short silent MP3, an MP4 holding its file-type box,
 * a movie header with the asset's length and an empty data box (no tracks), a one-page PDF showing the name, a WebVTT caption, a ZIP with one text file,
 * a PNG of one solid colour for a course image.
 */
package com.veltaren.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class AssetFiles {

    private AssetFiles() {
    }

    static String type(String name) {
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".mp3")) return "audio/mpeg";
        if (name.endsWith(".pdf")) return "application/pdf";
        if (name.endsWith(".vtt")) return "text/vtt";
        if (name.endsWith(".zip")) return "application/zip";
        if (name.endsWith(".png")) return "image/png";
        return "application/octet-stream";
    }

    /** The file's bytes, or null for a name of no known kind; seconds is the asset's length. */
    static byte[] bytes(String name, int seconds) throws IOException {
        if (!name.matches("[\\w.-]+")) return null;
        if (name.endsWith(".mp3")) return mp3();
        if (name.endsWith(".mp4")) return mp4(seconds);
        if (name.endsWith(".pdf")) return pdf(name);
        if (name.endsWith(".vtt")) {
            return ("WEBVTT\n\n00:00:00.000 --> 00:00:02.000\n" + name + "\n").getBytes(StandardCharsets.UTF_8);
        }
        if (name.endsWith(".zip")) return zip(name);
        if (name.endsWith(".png")) return png(name);
        return null;
    }

    /** Ten silent MPEG-1 layer III frames, 128 kbit/s, 44.1 kHz: about a quarter of a second. */
    private static byte[] mp3() {
        byte[] frame = new byte[417];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0x64;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < 10; i++) {
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }

    private static byte[] mp4(int seconds) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", "isom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1));
        // mvhd, version 0: times, a timescale of 1000 per second, the duration, then rate, volume,
        // the identity matrix and the next track id, as the format lays them out
        ByteBuffer mvhd = ByteBuffer.allocate(100);
        mvhd.putInt(0).putInt(0).putInt(0).putInt(1000).putInt(seconds * 1000);
        mvhd.putInt(0x00010000).putShort((short) 0x0100).position(36);
        mvhd.putInt(0x00010000).putInt(0).putInt(0).putInt(0).putInt(0x00010000).putInt(0).putInt(0).putInt(0)
            .putInt(0x40000000).position(96);
        mvhd.putInt(1);
        ByteArrayOutputStream moov = new ByteArrayOutputStream();
        box(moov, "mvhd", mvhd.array());
        box(out, "moov", moov.toByteArray());
        box(out, "free", new byte[0]);
        box(out, "mdat", new byte[64]);
        return out.toByteArray();
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] content) {
        int size = 8 + content.length;
        out.write(size >>> 24);
        out.write(size >>> 16);
        out.write(size >>> 8);
        out.write(size);
        out.write(type.getBytes(StandardCharsets.ISO_8859_1), 0, 4);
        out.write(content, 0, content.length);
    }

    private static byte[] pdf(String name) {
        String text = "BT /F1 18 Tf 72 720 Td (" + name + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
                + " /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
            .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(48, 27, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xFF) / 255f, 0.5f, 0.8f)));
        graphics.fillRect(0, 0, 48, 27);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] zip(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("Resources of " + name + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
