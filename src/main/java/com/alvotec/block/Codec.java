package com.alvotec.block;

abstract class Codec extends CodecBase {

    static int scoreReverse(CodecState text, int table[], byte data[], byte space) {
        ReverseCodec reverse = new ReverseCodec(table, data);
        // The space argument has no effect on reverse scoring, which always runs with space 64.
        return reverse.process(text, (byte) 64);
    }

    static int scoreForward(CodecState text, int table[], byte data[], byte space) {
        ForwardCodec forward = new ForwardCodec(table, data);
        return forward.process(text, space);
    }

    /**
     * Forward scoring with space fixed at 32.
     */
    final int score(CodecState text, int table[], byte data[]) {
        return scoreForward(text, table, data, (byte) 32);
    }
}
