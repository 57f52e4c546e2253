// Stand-in for the Polyv video SDK's bit rates (a video service: not rebuilt, not served by any
// registry): only the automatic choice that the app asks for.
package com.easefun.polyvsdk;

public enum PolyvBitRate {
    ziDong(0);

    public final int num;

    PolyvBitRate(int num) {
        this.num = num;
    }
}
