package com.alvotec.block;

import java.util.Arrays;

/**
 * Scores how well a text fits one charset and language, reading it front to back.
 */
class ForwardCodec {

    private final int[] table;
    private final byte[] data;

    /**
     * @param table the language's three-byte sequences, packed into ints and sorted
     * @param data  a 256-entry map from text bytes to the bytes compared; 0 drops the byte
     */
    ForwardCodec(int[] table, byte[] data) {
        this.table = table;
        this.data = data;
    }

    /**
     * Index into the text of the byte read at the given step.
     */
    int position(int step, int length) {
        return step;
    }

    /**
     * Maps the text through the byte map, counts a run of the word gap (space) once, and looks up
     * each overlapping three-byte sequence in the table.
     *
     * @return a confidence from 0 to 100: the share of sequences found
     */
    int process(CodecState state, byte space) {
        int sequence = 0;
        int kept = 0;
        int total = 0;
        int found = 0;
        byte previous = space;
        for (int step = 0; step < state.length; step++) {
            byte mapped = data[state.text[position(step, state.length)] & 0xFF];
            if (mapped == 0 || (mapped == space && previous == space)) {
                continue;
            }
            previous = mapped;
            sequence = ((sequence << 8) | (mapped & 0xFF)) & 0xFFFFFF;
            if (++kept >= 3) {
                total++;
                if (Arrays.binarySearch(table, sequence) >= 0) {
                    found++;
                }
            }
        }
        return total == 0 ? 0 : (int) (found * 100L / total);
    }
}
