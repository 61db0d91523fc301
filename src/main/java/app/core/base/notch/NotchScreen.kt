/*
 * Reports whether an activity's window has a display cutout and lets the window lay out into it.
 * NotchScreenHelper is one shared instance. attach sets the short-edges cutout mode on API 28 and
 * later. requestNotchInfo posts to the decor view so the insets are read once the window is laid
 * out, then hands the cutout rectangles to a Callback wrapped in NotchScreen.Info.
 */
package app.core.base.notch

import android.app.Activity
import android.graphics.Rect
import android.os.Build

/** Display-cutout ("notch") information of a window. */
object NotchScreen {
    interface Callback {
        fun onResult(notchScreenInfo: Info)
    }

    class Info(private val rects: List<Rect>?) {
        /**
         * False both for null, which is what below API 28 or missing insets give, and for an empty
         * list.
         */
        fun hasNotch(): Boolean = !rects.isNullOrEmpty()
        fun notchRects(): List<Rect>? = rects
    }
}

class NotchScreenHelper private constructor() {

    /** Lets the window draw into the cutout area. */
    fun attach(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The changed attributes are set back on the window, because editing the LayoutParams
            // object alone does not update the window.
            activity.window.attributes = activity.window.attributes.apply {
                layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

    /** Reports the cutout once the window's insets are known. */
    fun requestNotchInfo(activity: Activity, callback: NotchScreen.Callback) {
        val decor = activity.window.decorView
        decor.post {
            val rects = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                // rootWindowInsets can still be null here, and then Info gets null and reports no
                // notch.
                decor.rootWindowInsets?.displayCutout?.boundingRects else null
            callback.onResult(NotchScreen.Info(rects))
        }
    }

    companion object {
        private val instance = NotchScreenHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
