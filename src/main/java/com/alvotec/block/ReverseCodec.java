package com.alvotec.block;

/**
 * Scores a text stored in visual order: the same as ForwardCodec, reading back to front.
 */
class ReverseCodec extends ForwardCodec {

    ReverseCodec(int[] table, byte[] data) {
        super(table, data);
    }

    @Override
    int position(int step, int length) {
        return length - 1 - step;
    }
}
