package com.alvotec.block;

/**
 * The text being scored: its first length bytes are read.
 */
class CodecState {

    final byte[] text;
    final int length;

    CodecState(byte[] text, int length) {
        this.text = text;
        this.length = length;
    }
}
