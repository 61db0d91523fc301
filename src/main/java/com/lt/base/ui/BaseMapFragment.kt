/*
 * Base fragment that hosts a MapLayout and forwards fragment lifecycle calls to it. The layout id
 * comes from getLayoutResId, and initViews is left empty. The map is created in onViewCreated,
 * once the view exists, using the fragment's saved state.
 */
package com.lt.base.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.lt.thirdpartysdk.widget.MapLayout

abstract class BaseMapFragment<T : ViewDataBinding> : BaseDataBindingFragment<T>() {

    override fun getLayoutId(): Int {
        return getLayoutResId()
    }

    override fun initViews() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMapLayout().onCreate(savedInstanceState)
        getMapLayout().uiSetting()
    }

    /**
     * The map is destroyed in onDestroy, not onDestroyView. Any exception is swallowed so that
     * super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            if (getMapLayout() != null) {
                getMapLayout().onDestroy()
            }
        } catch (ignored: Exception) {
        }
        super.onDestroy()
    }

    /**
     * The map resumes before the fragment's own onResume, and pauses before its onPause.
     */
    override fun onResume() {
        getMapLayout().onResume()
        super.onResume()
    }

    override fun onPause() {
        getMapLayout().onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getMapLayout().onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * 获取布局id
     */
    abstract fun getLayoutResId(): Int

    /**
     * 获取地图控件
     */
    abstract fun getMapLayout(): MapLayout

}
