// Stand-in for PictureSelector 2.x (com.luck.picture.lib).
package com.luck.picture.lib.tools;

import android.os.SystemClock;

public final class DoubleUtils {
    private static final long INTERVAL_MS = 800;
    private static long lastClick = -INTERVAL_MS;

    private DoubleUtils() {}

    /** true when the previous accepted call was less than 800 ms ago. */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL_MS) return true;
        lastClick = now;
        return false;
    }
}
