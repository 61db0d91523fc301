/*
 * Gives callers the Application context that AppHolder holds.
 */
package app.common

import android.content.Context
import app.util.AppHolder

object AppContext {
    @JvmStatic
    fun getContext(): Context = AppHolder.application
}
