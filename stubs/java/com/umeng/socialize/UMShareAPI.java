// Stand-in for UMeng share: authorization answers at once with a fresh code "auth-<n>" (keys code and uid).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final AtomicInteger CODES = new AtomicInteger();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Nothing is pending in another app, so there is no result to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorize(platform, 0, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorize(platform, 2, listener);
    }

    private void authorize(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        listener.onStart(platform);
        String code = "auth-" + CODES.incrementAndGet();
        Map<String, String> data = new HashMap<>();
        data.put("code", code);
        data.put("uid", code);
        listener.onComplete(platform, action, data);
    }
}
