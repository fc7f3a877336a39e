// Stand-in for the ad library's ad size class; g is the size the app asks for.
package com.google.android.gms.ads;

public final class d {
    public static final d g = new d();
}
