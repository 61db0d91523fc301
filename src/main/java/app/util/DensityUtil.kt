package app.util

import android.content.res.Resources

object DensityUtil {
    /** dp to px with the system density. */
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
