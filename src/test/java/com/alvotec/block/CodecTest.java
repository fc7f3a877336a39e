/*
 * Checks the byte-sequence scoring against tables built from short ASCII texts: a text made of a
 * table's own sequences should score high and one scored against an unrelated table low, reading
 * forward or, for text stored in visual order, backward.
 */
package com.alvotec.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class CodecTest {

    private static final int[] OWN = table("the cat sat on the mat");
    private static final int[] OWN_EBCDIC_GAPS = table("the@cat@sat@on@the@mat");
    private static final int[] UNRELATED = table("xyz qwk vbj@fpd");

    /** The sorted three-byte sequences of a text, packed into ints. */
    private static int[] table(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        int[] table = new int[bytes.length - 2];
        for (int i = 0; i < table.length; i++) {
            // Packs three bytes into 24 bits, first byte highest, so "the" becomes 0x746865; the
            // text needs at least three bytes, and repeated sequences stay in.
            table[i] = (bytes[i] & 0xFF) << 16 | (bytes[i + 1] & 0xFF) << 8 | (bytes[i + 2] & 0xFF);
        }
        Arrays.sort(table);
        return table;
    }

    /** Identity map that drops the full stop. */
    private static byte[] map() {
        byte[] data = new byte[256];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        data['.'] = 0;
        return data;
    }

    private static CodecState state(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        return new CodecState(bytes, bytes.length);
    }

    @Test
    public void forwardScoresOwnSequencesHighDroppingMappedOutBytesAndGapRuns() {
        Codec codec = new Codec() {
        };
        // With full stops dropped and each double space counted once this reads "the cat sat on
        // the mat", whose 20 sequences are all in OWN and none in UNRELATED.
        CodecState text = state("the  cat. sat  on the mat.");
        assertTrue(codec.score(text, OWN, map()) >= 90);
        assertTrue(Codec.scoreForward(text, UNRELATED, map(), (byte) 32) < 20);
    }

    @Test
    public void reverseReadsBackToFrontWithTheEbcdicGap() {
        // Stored in visual order: back to front it reads "the@@cat@sat@on@the@@mat".
        CodecState text = state("tam@@eht@no@tas@tac@@eht");
        assertTrue(Codec.scoreReverse(text, OWN_EBCDIC_GAPS, map(), (byte) 32) >= 90);
        assertTrue(Codec.scoreReverse(text, UNRELATED, map(), (byte) 32) < 20);
        // An empty text has no sequences, so its score is 0.
        assertEquals(0, Codec.scoreReverse(state(""), OWN_EBCDIC_GAPS, map(), (byte) 64));
    }
}
