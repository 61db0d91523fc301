// Stand-in for hjq ToastUtils (com.hjq:toast): shows a real android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {

    private static Application application;
    private static Toast toast;

    private ToastUtils() {}

    public static void init(Application app) {
        application = app;
    }

    /** Shows the text on the main thread, replacing the toast still on screen. */
    public static void show(CharSequence text) {
        if (application == null) throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        if (TextUtils.isEmpty(text)) return;
        Runnable r = () -> {
            if (toast != null) toast.cancel();
            toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
