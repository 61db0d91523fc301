package com.lt.base.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import app.sensor.motion.MotionTrackerFacade
import app.sensor.motion.api.LocationCallback
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * An indoor map shown by a web page. The page calls `android.postMessage(type, data)` (type 1: the
 * map is ready); the activity calls the page through evaluateJs. A motion tracker handed to
 * setMotionTracker runs while the screen is in front and sends each position to the page as
 * `js.updatePosition({x, y, floor, code})`.
 */
abstract class BaseWebMapActivity<T : ViewDataBinding> : BaseToolbarActivity<T>() {

    private var motionTracker: MotionTrackerFacade? = null

    /** The tracker of a page that drives it itself (starts it); paused, resumed and stopped with the screen. */
    var mapClient: MotionTrackerFacade?
        get() = motionTracker
        set(value) {
            motionTracker?.stopTracking()
            motionTracker?.release()
            motionTracker = value
        }

    val toolbarBinding get() = rootBinding

    abstract fun getLayoutId(): Int

    abstract fun getWebView(): WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        titleBarEnabled = true
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initData()
        observeData()
        onAfterLoad()
    }

    override fun getTitleText(): String = getToolbarTitle()

    open fun getToolbarTitle(): String = ""

    override fun onPreLoad() {}

    open fun initData() {}

    open fun observeData() {}

    open fun onAfterLoad() {}

    /** A message the page posted. */
    open fun onJsMessage(type: Int, data: String?) {}

    open fun onJsCallback(type: Int, data: String?) {}

    open fun onMapReady() {}

    open fun onWebPageLoaded() {}

    open fun onWebError(type: Int, data: String?) {}

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initWebView() {
        val webView = getWebView()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(JsBridge(), "android")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                onWebPageLoaded()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request?.isForMainFrame != false) onWebError(error?.errorCode ?: -1, error?.description?.toString())
            }
        }
    }

    fun initMapWebView() = initWebView()

    private inner class JsBridge {
        @JavascriptInterface
        fun postMessage(type: Int, data: String?) {
            runOnUiThread {
                if (type == 1) onMapReady()
                onJsMessage(type, data)
                onJsCallback(type, data)
            }
        }
    }

    fun evaluateJs(script: String) {
        getWebView().post { getWebView().evaluateJavascript(script, null) }
    }

    fun callJs(script: String) = evaluateJs(script)

    fun setMotionTracker(tracker: MotionTrackerFacade?) {
        mapClient = tracker
        tracker?.startTracking()
    }

    fun getMotionTracker(): MotionTrackerFacade? = motionTracker

    /** Hands each position of the tracker to the page. */
    fun getMotionListener(): LocationCallback = LocationCallback { result, _, code ->
        val position = JSONObject().put("x", result?.x ?: 0.0).put("y", result?.y ?: 0.0)
            .put("floor", result?.floor ?: 0).put("code", code)
        runOnUiThread { evaluateJs("js.updatePosition($position)") }
    }

    fun showLoading() = restartLoading()

    fun hideLoading() = dismissLoading()

    fun showContent() = statusManager.changeUiStatus(6)

    fun showNetError() = statusManager.changeUiStatus(3)

    /** Registers an EventBus subscriber once (the activity itself is already registered). */
    fun eventHelper() = EventHelper

    object EventHelper {
        fun register(subscriber: Any) {
            if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
        }
    }

    override fun onResume() {
        super.onResume()
        motionTracker?.resumeSensors()
    }

    override fun onPause() {
        motionTracker?.pauseSensors()
        super.onPause()
    }

    override fun onDestroy() {
        mapClient = null
        getWebView().destroy()
        super.onDestroy()
    }
}
