package com.alvotec.block;

/**
 * Common base of the charset scorers.
 */
abstract class CodecBase {
}
