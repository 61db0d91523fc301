/*
 * Callback handing over a DefaultTopTitleBar once it is ready for use.
 */
package app.ui.callback

import com.lt.base.ui.titlebar.DefaultTopTitleBar

interface OnTitleBarReadyListener {

    fun onTitleBarReady(titleBar: DefaultTopTitleBar);
}
