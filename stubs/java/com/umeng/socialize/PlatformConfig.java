// Stand-in for UMeng share: app keys per platform.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    static final Map<SHARE_MEDIA, String[]> KEYS = new EnumMap<>(SHARE_MEDIA.class);

    public static void setQQZone(String id, String key) {
        KEYS.put(SHARE_MEDIA.QQ, new String[]{id, key});
        KEYS.put(SHARE_MEDIA.QZONE, new String[]{id, key});
    }

    public static void setWeixin(String id, String secret) {
        KEYS.put(SHARE_MEDIA.WEIXIN, new String[]{id, secret});
        KEYS.put(SHARE_MEDIA.WEIXIN_CIRCLE, new String[]{id, secret});
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
        KEYS.put(SHARE_MEDIA.SINA, new String[]{key, secret, redirectUrl});
    }

    public static void setAlipay(String id) {
        KEYS.put(SHARE_MEDIA.ALIPAY, new String[]{id});
    }

    public static void setDing(String id) {
        KEYS.put(SHARE_MEDIA.DINGTALK, new String[]{id});
    }
}
