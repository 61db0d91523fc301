/*
 * Gathers stateless Android helpers: version and package lookups, a debuggable check, bitmap
 * scaling, keyboard hiding, an installed-package check and a verification-code countdown. Most
 * helpers read the context through AppContext.getContext(). The countdown lives on the target
 * TextView's Handler: a start call posts a Runnable tagged 101 that reposts itself each second
 * until zero. Both countdown variants use that tag, so stopping or restarting on a handler cancels
 * whichever countdown is pending there.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Message
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.common.AppContext

/**
 * 应用工具类
 */
object AppUtils {

    val versionName: String
        @JvmStatic
        get() {
            // Gives an empty string when package info cannot be read or has no version name.
            val info = getPackageInfo(AppContext.getContext());
            return info?.versionName ?: "";
        }

    // ─────────────────────────────────────────────────────────────────────────────
    // 版本/系统信息
    // ─────────────────────────────────────────────────────────────────────────────

    fun getAppNameWithVersion(context: Context): String {
        // The label is resolved through labelRes, so it must be a string resource, and a null
        // package info makes the !! throw. The parts are joined with no separator: label "Demo",
        // version "1.2" and code 3 give "Demo1.2(3)".
        val packageInfo = getPackageInfo(context);
        val resources = context.getResources();
        val appName = resources.getString(packageInfo!!.applicationInfo.labelRes);
        val stringBuilder = StringBuilder();
        stringBuilder.append(appName);
        stringBuilder.append(packageInfo.versionName);
        stringBuilder.append("(");
        stringBuilder.append(packageInfo.versionCode);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    val systemVersion: String
        get() {
            return Build.VERSION.RELEASE;
        }


    fun getPackageInfo(context: Context): PackageInfo? {
        // Looks up this app's own package with GET_CONFIGURATIONS; any failure is printed and
        // becomes null, so callers must handle null.
        try {
            val packageInfo = context.getPackageManager().getPackageInfo(
                context.getPackageName(),
                PackageManager.GET_CONFIGURATIONS
            );
            return packageInfo;
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return null;
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // Debug 检测
    // ─────────────────────────────────────────────────────────────────────────────

    @JvmStatic
    fun isDebuggable(): Boolean {
        try {
            // Infix and binds tighter than !=, so this tests the masked FLAG_DEBUGGABLE bit; any
            // exception answers false.
            return 0 != AppContext.getContext().getApplicationInfo().flags and ApplicationInfo.FLAG_DEBUGGABLE;
        } catch (e: Exception) {
            return false;
        }
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // 图片操作
    // ─────────────────────────────────────────────────────────────────────────────

    fun loadScaledBitmap(@DrawableRes resId: Int, dpSize: Int): Bitmap {
        // decodeResource returns null for a resource it cannot decode as a bitmap, and the !!
        // below then throws.
        var bitmap =
            BitmapFactory.decodeResource(AppContext.getContext().getResources(), resId);
        val pixel = DensityUtil.dp(dpSize).toFloat();
        // The longer side is fitted to the target pixel size, keeping the aspect ratio: a 200x100
        // bitmap with a 50 px target gets scale 0.25 and becomes 50x25.
        val scale = pixel / maxOf(bitmap!!.width, bitmap.height);
        val matrix = Matrix();
        matrix.setScale(scale, scale);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true);
        return bitmap;
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // 键盘隐藏
    // ─────────────────────────────────────────────────────────────────────────────

    fun hideKeyboardForActivity(activity: Activity) {
        val imm = activity.getSystemService( Context.INPUT_METHOD_SERVICE) as InputMethodManager;
        // Hides only when some view holds focus and is attached to a window; HIDE_NOT_ALWAYS
        // leaves a keyboard shown with SHOW_FORCED on screen.
        val view = activity.getCurrentFocus();
        if (null != view) {
            if (null != view.getWindowToken()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    fun hideKeyboardForView(view: View) {
        val imm =
            view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
        // Flags 0 hides the keyboard however it was shown, using the view's own window token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // 包安装检测
    // ─────────────────────────────────────────────────────────────────────────────

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        val pm = context.getPackageManager();
        // 获取所有已安装程序的包信息
        val packageInfos = pm.getInstalledPackages(0);
        pm.getInstalledApplications(PackageManager.GET_META_DATA);
        // Gathers every installed package name, then tests membership; a null package list leaves
        // this empty and the answer false.
        val pName = ArrayList<String>();

        if (packageInfos != null) {
            for (packageInfo in packageInfos) {
                pName.add(packageInfo.packageName);
            }
        }

        return pName.contains(packageName);
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // 倒计时
    // ─────────────────────────────────────────────────────────────────────────────

    /**
     * 发送验证码后的倒计时, 默认标题: "%ds", 默认倒计时: 60s.
     */
    fun startCountdown(textView: TextView?) {
        startCountdown(textView, 60, "%ds", false);
    }

    /**
     * 发送验证码后的倒计时, 默认标题: "%ds".
     *
     * @param time 倒计时的时间
     */
    fun startCountdown(textView: TextView?, time: Int) {
        startCountdown(textView, time, "%ds", false);
    }

    /**
     * 发送验证码后的倒计时.
     *
     * @param time  倒计时的时间
     * @param title 倒计时文本的格式, 含 %d
     */
    fun startCountdown(textView: TextView?, time: Int, title: String) {
        startCountdown(textView, time, title, false);
    }

    /**
     * 发送验证码后的倒计时.
     *
     * @param textView 显示倒计时的控件
     * @param time     倒计时的时间
     * @param title    倒计时文本的格式, 含 %d
     * @param isStop   是否停止倒计时
     */
    fun startCountdown(textView: TextView?, time: Int, title: String, isStop: Boolean) {
        // A view without a Handler is not attached to a window, so start and stop both do nothing.
        if (textView == null || textView.getHandler() == null) {
            return;
        }

        if (isStop) {
            textView.getHandler().removeMessages(101);
        } else {
            val runnable = CountdownRunnable(textView, title, time);
            // Clearing pending 101 messages first makes a restart replace the running ticker
            // instead of adding a second one.
            textView.getHandler().removeMessages(101);
            // The Runnable becomes the message callback, and sendMessage runs the first tick at
            // once rather than after a second.
            val msg = Message.obtain(textView.getHandler(), runnable);
            msg.what = 101;
            textView.getHandler().sendMessage(msg);
        }
    }

    /**
     * 发送验证码后的倒计时 (带监听器)
     *
     * @param textView_  显示倒计时的控件
     * @param time     倒计时时间, 秒
     * @param title    倒计时文本的格式, 含 %d
     * @param isStop   是否停止
     * @param listener 监听器
     */
    fun startCountdownWithListener(
        textView_: TextView?, time: Int = 60, title: String = "%dS",
        isStop: Boolean = false, listener: CountdownListener?
    ) {
        if (textView_ == null || textView_.getHandler() == null) {
            return;
        }

        if (isStop) {
            textView_.getHandler().removeMessages(101);
        } else {
            // Same start and stop flow as startCountdown, but this Runnable reports start and
            // finish to the listener and never changes the enabled state.
            val runnable = CountdownWithListenerRunnable(textView_, time, listener, title);
            textView_.getHandler().removeMessages(101);
            val msg = Message.obtain(textView_.getHandler(), runnable);
            msg.what = 101;
            textView_.getHandler().sendMessage(msg);
        }
    }

    /**
     * 倒计时监听器 - 用于回调倒计时的开始和结束状态
     */
    interface CountdownListener {
        /** 倒计时开始时回调 */
        fun onCountdownStart();
        /** 倒计时结束时回调 */
        fun onCountdownFinish();
    }

    /**
     * 倒计时 Runnable - 基础样式(按钮文字变化)
     */
    class CountdownRunnable(
        private val textView_: TextView,
        private val title_: String, second_: Int
    ) : Runnable {
        /**
         * Remaining seconds, decremented before display: starting at 3, the view shows "2s", "1s"
         * and "0s" one second apart, and the next tick restores the prompt and re-enables the
         * view.
         */
        private var time_: Int = second_;

        override fun run() {
            // A detached view has no Handler, so the loop ends without restoring the text.
            if (null == textView_.getHandler()) {
                return;
            }
            if (this.time_ > 0) {
                time_--;
                textView_.setEnabled(false);
                textView_.setText(String.format(this.title_, this.time_));
                val msg = Message.obtain(textView_.getHandler(), this);
                msg.what = 101;
                // Reposting with tag 101 lets a stop call remove the pending tick.
                textView_.getHandler().sendMessageDelayed(msg, 1000);
            } else {
                textView_.setText("获取验证码");
                textView_.setEnabled(true);
            }
        }
    }


    /**
     * 倒计时 Runnable - 带监听器版本
     */
    class CountdownWithListenerRunnable(
        private val textView_: TextView?,
        private val second_: Int,
        listener_: CountdownListener?,
        title_: String
    ) : Runnable {
        private var time_: Int = second_;
        private val listener_: CountdownListener?;
        private val title_: String;

        init {
            this.listener_ = listener_;
            this.title_ = title_;
        }
        override fun run() {
            // A null textView_ makes the !! throw; a detached view ends the loop.
            if (null == textView_!!.getHandler()) {
                return;
            }
            // time_ equals second_ only on the first tick, so start fires once; with second_ 0,
            // start and finish both fire on that tick.
            if (this.time_ == second_) {
                if (listener_ != null) {
                    listener_.onCountdownStart();
                }
            }
            if (this.time_ > 0) {
                time_--;
                textView_.setText(String.format(this.title_, this.time_));
                val msg = Message.obtain(textView_.getHandler(), this);
                msg.what = 101;
                textView_.getHandler().sendMessageDelayed(msg, 1000);
            } else {
                // After counting 59S down to 0S, the text shows the full duration again, for
                // example "60S" with the defaults.
                textView_.setText(String.format(this.title_, second_));
                if (listener_ != null) {
                    listener_.onCountdownFinish();
                }
            }
        }
    }
}
