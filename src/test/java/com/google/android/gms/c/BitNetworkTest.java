package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Expected values are worked out by hand from the first steps of each network; other fields are 0.
 */
public class BitNetworkTest {

    @Test
    public void cQRunsItsNetworkOnTheSharedState() {
        cJ state = new cJ();
        state.A = 0xC;
        state.I = 0xA;
        state.c = 0x1;
        state.z = 0x6;
        state.bn = 0x3;
        state.bZ = 0x5;
        state.P = 0xF;
        state.d = 0x1;
        state.bR = 0x10;
        new cQ(state, (byte) 0).a(null, null);
        // au = c ^ (A & I) = 0x9; bD = av = aH = 0x9;
        // "state.z = (state.aH ^ state.z)" gives 0x9 ^ 0x6.
        assertEquals(0xF, state.z);
        // bn = bZ ^ (bn & ~I) = 0x4; bC = af = 0x4; bC = af & P = 0x4;
        // "state.bR = (state.af ^ state.bR)" after bR = (0x4 ^ 0x10) | d gives 0x4 ^ 0x15.
        assertEquals(0x11, state.bR);
    }

    @Test
    public void cWRunsItsNetworkOnTheSharedState() {
        cJ state = new cJ();
        state.bs = 0x10;
        state.f = 0x3;
        state.bY = 0x6;
        state.C = 0x8;
        state.cj = 0x20;
        state.ci = 0x40;
        new cW(state, (byte) 0).a(null, null);
        // by = aX = aE = bs = 0x10, "this.a.f ^= this.a.aE" gives f = 0x13; bs = bY & ~f = 0x4;
        // bI = f | bs = 0x17; "this.a.C ^= this.a.bI" gives 0x8 ^ 0x17.
        assertEquals(0x1F, state.C);
        // With v, L, br and aG 0: by = (v | f) & ~v = 0x13, cm = (L | bs) ^ by = 0x13,
        // cj = 0x20 ^ cm; ck = (ck & br) ^ aE with aE = (aG & ...) ^ cj = 0x33;
        // "this.a.ci ^= this.a.ck" gives 0x40 ^ 0x33.
        assertEquals(0x73, state.ci);
    }
}
