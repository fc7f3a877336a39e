package com.google.android.gms.c;

/*
 * Stand-in for the ad library's interface that cQ and cW implement: one round over the shared
 * state, called with two byte arrays.
 */
interface cK {
    void a(byte[] input, byte[] output);
}
