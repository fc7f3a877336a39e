package com.alvotec.block;

abstract class Codec extends CodecBase {

    static int decodeReverse(CodecState texts4digest, int table[], byte data[], byte mode) {
        ReverseCodec reverse = new ReverseCodec(table, data);
        // The mode argument has no effect on reverse decoding, which always runs with mode 64.
        return reverse.process(texts4digest, (byte) 64);
    }

    static int decodeForward(CodecState texts4digest, int table[], byte data[], byte mode) {
        ForwardCodec forward = new ForwardCodec(table, data);
        return forward.process(texts4digest, mode);
    }

    /**
     * Forward decoding with mode fixed at 32.
     */
    final int decodeDefault(CodecState texts4digest, int table[], byte data[]) {
        return decodeForward(texts4digest, table, data, (byte) 32);
    }
}
