/*
 * A lookup table indexed by SharePlatform ordinal that gives QQ 1, SINA 2 and every other platform
 * 0, for switching on platforms.
 */
package app.util;

import com.lt.thirdpartysdk.bean.SharePlatform;

public final class SharePlatformMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[SharePlatform.values().length];

    static {
        $EnumSwitchMapping$0[SharePlatform.QQ.ordinal()] = 1;
        $EnumSwitchMapping$0[SharePlatform.SINA.ordinal()] = 2;
    }
}
