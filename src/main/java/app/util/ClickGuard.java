/*
 * Treats a click as too fast when it comes within 700 ms of the previous call, keeping the
 * timestamp in one static field shared across the process.
 */
package app.util;

/**
 * 用于防止多次点击造成重复提交等问题，例如点击事件触发太频繁
 * <p/>
 */
public class ClickGuard {

    public static long lastClickTime;

    public static final int CLICK_INTERVAL_MS = 700;

    public static void resetClickTime() {
        lastClickTime = 0;
    }

    /**
     * 判断本次点击距离上次是否过快
     *
     * @return true:过快, false:正常
     */
    public synchronized static boolean isFastClick() {
        long nowTime = System.currentTimeMillis();
        // A gap of exactly 700 ms still counts as fast. Every call updates the time, so after the
        // first click, each click in a stream 500 ms apart is fast.
        boolean fastClick = nowTime - lastClickTime <= CLICK_INTERVAL_MS;
        lastClickTime = nowTime;

        return fastClick;
    }
}
