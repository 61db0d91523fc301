/*
 * Links an AMapNaviView and the shared AMapNavi instance to this activity's lifecycle. onCreate
 * sets the layout, creates the view and registers the activity as the listener of both the view
 * and the navigator. The view's resume and pause follow the activity's, and onDestroy stops
 * navigation and destroys the navigator. A failure in navigator setup or route planning shows a
 * toast, and a cancelled navigation closes the screen.
 */
package com.lt.base.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.hjq.toast.ToastUtils

/**
 * Turn-by-turn navigation in an AMapNaviView. Subclasses plan the route once the navigator is
 * ready (onInitNaviSuccess) and start it when a route is found (onCalculateRouteSuccess).
 */
abstract class BaseNavMapActivity<T : ViewDataBinding> : BaseToolbarActivity<T>(), AMapNaviListener,
    AMapNaviViewListener {

    var navi: AMapNavi? = null

    abstract fun getLayoutId(): Int

    abstract fun getNaviView(): AMapNaviView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // getNaviView is first called after setContentView, so a subclass can look the view up in
        // that layout.
        getNaviView().onCreate(savedInstanceState)
        getNaviView().setAMapNaviViewListener(this)
        navi = AMapNavi.getInstance(applicationContext)
        navi?.addAMapNaviListener(this)
    }

    override fun onInitNaviSuccess() {}

    override fun onInitNaviFailure() {
        ToastUtils.show("导航初始化失败")
    }

    override fun onCalculateRouteSuccess(result: AMapCalcRouteResult?) {}

    override fun onCalculateRouteFailure(result: AMapCalcRouteResult?) {
        ToastUtils.show("路线规划失败")
    }

    override fun onArriveDestination() {}

    override fun onNaviCancel() {
        finish()
    }

    override fun onNaviBackClick(): Boolean = false

    override fun onResume() {
        super.onResume()
        getNaviView().onResume()
    }

    override fun onPause() {
        getNaviView().onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The order is view first, then navigation is stopped and this listener removed, and only
        // then the shared navigator destroyed; super.onDestroy runs last.
        getNaviView().onDestroy()
        navi?.stopNavi()
        navi?.removeAMapNaviListener(this)
        AMapNavi.destroy()
        super.onDestroy()
    }
}
