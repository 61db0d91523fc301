// Stand-in for the Alipay SDK (sign-in): execute hands back a fresh auth code "auth-<n>" under
// "auth_code" with result code OK (9000) on the main thread.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class OpenAuthTask {
    public static final int OK = 9000;
    private static final AtomicInteger CODES = new AtomicInteger();

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean isShowLoading) {
        Bundle bundle = new Bundle();
        bundle.putString("auth_code", "auth-" + CODES.incrementAndGet());
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(OK, "", bundle));
    }
}
