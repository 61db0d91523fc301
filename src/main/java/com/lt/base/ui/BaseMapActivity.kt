/*
 * Base map screen that forwards activity lifecycle calls to the MapLayout from getMapLayout.
 * onCreate sets the layout from getLayoutId before touching the map, so getMapLayout must resolve
 * a view from that layout.
 */
package com.lt.base.ui

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.lt.thirdpartysdk.widget.MapLayout

abstract class BaseMapActivity<T : ViewDataBinding> : BaseToolbarActivity<T>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        getMapLayout().onCreate(savedInstanceState)
        getMapLayout().uiSetting()
        initStatusBar()
    }

    override fun onDestroy() {
        // Errors from map teardown are swallowed so that super.onDestroy always runs.
        try {
            if (getMapLayout() != null) {
                getMapLayout().onDestroy()
            }
        } catch (ignored: Exception) {

        }
        super.onDestroy()
    }

    override fun onResume() {
        getMapLayout().onResume()
        super.onResume()
    }

    override fun onPause() {
        getMapLayout().onPause()
        super.onPause()
    }

    /**
     * super saves its state first, then the map adds its own to the same bundle. Both overloads
     * follow this order.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getMapLayout().onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        getMapLayout().onSaveInstanceState(outState)
    }


    /**
     * 获取布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 获取地图布局
     */
    abstract fun getMapLayout(): MapLayout


    /**
     * Runs after setContentView; the !! throws if paddingView has not been set by then.
     */
    private fun initStatusBar() {
        paddingEnabled = true
        paddingView!!.visibility = View.GONE
    }

}
