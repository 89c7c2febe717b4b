package com.zenlavex.subtitle.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FormatSRTTest {

    private static TimedTextObject parse(String text) throws Exception {
        return new FormatSRT().parseFile("test.srt",
                new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void readsTimesAndMultilineTextInOrder() throws Exception {
        // Covers a byte order mark, CRLF lines, a dot before the milliseconds and a last block
        // with no blank line after it.
        TimedTextObject srt = parse("\uFEFF1\r\n00:00:01,500 --> 00:00:03,000\r\nHello\r\nworld\r\n\r\n"
                + "2\n01:02:03.040 --> 01:02:04,000\nSecond\n");
        List<Caption> captions = new ArrayList<>(srt.captions.values());
        assertEquals(2, captions.size());
        assertEquals(1500, captions.get(0).getStartMillis());
        assertEquals(3000, captions.get(0).getEndMillis());
        assertEquals("Hello\nworld", captions.get(0).getContent());
        // 01:02:03.040 is 3600000 + 120000 + 3000 + 40 = 3723040 ms.
        assertEquals(3723040, captions.get(1).getStartMillis());
        assertEquals("Second", captions.get(1).getContent());
    }

    @Test
    public void skipsBrokenBlocksAndKeepsSameStartCaptions() throws Exception {
        // Block 1's unreadable time line drops it with a warning; blocks 2 and 3 share start 5000
        // and both stay, in file order.
        TimedTextObject srt = parse("1\nnot a time\nlost\n\n2\n00:00:05,000 --> 00:00:06,000\nA\n\n"
                + "3\n00:00:05,000 --> 00:00:07,000\nB\n");
        assertEquals(2, srt.captions.size());
        assertTrue(srt.warnings.length() > 0);
        List<Caption> captions = new ArrayList<>(srt.captions.values());
        assertEquals("A", captions.get(0).getContent());
        assertEquals("B", captions.get(1).getContent());
    }

    @Test(expected = FatalParsingException.class)
    public void failsWhenNothingCanBeRead() throws Exception {
        parse("garbage\nmore garbage\n");
    }
}
