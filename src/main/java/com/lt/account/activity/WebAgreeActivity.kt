/*
 * Displays one of three bundled HTML agreement pages in a WebView under a toolbar title taken from
 * routing extras. title and agreeType arrive as route parameters. getTitleText hands the title to
 * the toolbar, and initView configures the WebView, picks the asset from agreeType and loads it.
 */
package com.lt.account.activity

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lt.account.R
import com.lt.account.databinding.AcActivityWebAgreeBinding
import com.lt.base.ui.BaseToolbarActivity
import app.log.Logger

/**
 * 本地协议html页面
 */
@Route(path = "/account/account/webAgreeActivity")
class WebAgreeActivity : BaseToolbarActivity<AcActivityWebAgreeBinding>() {

    @Autowired(name = "titleContent")
    @JvmField
    var title: String? = ""

    @Autowired(name = "type")
    @JvmField
    var agreeType: String? = "1"

    private var url = ""

    /**
     * A null title becomes an empty string for the toolbar.
     */
    override fun getTitleText(): String {
        return title ?: ""
    }

    override fun onPreLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_web_agree)
    }

    override fun initView() {
        // These settings are applied before the loadUrl below, so the first page already gets
        // JavaScript, wide viewport with overview scaling, and single-column layout.
        findViewById<WebView>(R.id.wv_agree).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.wv_agree).settings.useWideViewPort = true
        findViewById<WebView>(R.id.wv_agree).settings.allowFileAccess = true
        findViewById<WebView>(R.id.wv_agree).settings.allowFileAccessFromFileURLs = true
        findViewById<WebView>(R.id.wv_agree).settings.allowUniversalAccessFromFileURLs = true
        findViewById<WebView>(R.id.wv_agree).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.wv_agree).isVerticalScrollBarEnabled = false
        findViewById<WebView>(R.id.wv_agree).isHorizontalScrollBarEnabled = false
        // Built-in zoom with displayZoomControls set to false allows pinch zoom without on-screen
        // zoom buttons.
        findViewById<WebView>(R.id.wv_agree).settings.builtInZoomControls = true
        findViewById<WebView>(R.id.wv_agree).settings.setSupportZoom(true)
        findViewById<WebView>(R.id.wv_agree).settings.displayZoomControls = false
        findViewById<WebView>(R.id.wv_agree).settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        findViewById<WebView>(R.id.wv_agree).requestFocusFromTouch()
        findViewById<WebView>(R.id.wv_agree).webViewClient = AgreeWebViewClient()
        // "1" loads userAgree.html and "2" loads hideAgree.html; any other value, including null
        // from a missing "type" extra, falls through to parkAgree.html.
        when (agreeType) {
            "1" -> {
                url = "file:///android_asset/userAgree.html"
            }
            "2" -> {
                url = "file:///android_asset/hideAgree.html"
            }
            else -> {
                url = "file:///android_asset/parkAgree.html"
            }
        }
        findViewById<WebView>(R.id.wv_agree).loadUrl(url)
    }

    /**
     * Leaves URL handling to the default WebViewClient behaviour and only adds a log line once a
     * page finishes loading.
     */
    class AgreeWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Logger.log("本地协议web加载完成")
        }
    }
}
