/*
 * Launch screen that waits one second, then either asks for consent to the user agreement and
 * privacy policy or, if consent is already stored, moves straight on. navigateNext picks the next
 * screen from two stored facts: whether the guide was seen and whether the account service reports
 * a login. It then routes there and finishes the splash. Declining in the dialog finishes the
 * activity, and the two document choices open a web page. The notch helper is attached and queried
 * before the layout is set.
 */
package com.lt.bimazhuang.ui

import android.os.Bundle
import android.os.Handler
import app.config2.AppConfig
import app.core.base.notch.NotchScreen
import app.core.base.notch.NotchScreenHelper
import app.ui.callback.OnPageSelectedListener
import app.util.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.lt.base.ui.BaseToolbarActivity
import com.lt.base.ui.dialog.BaseDialogUtils
import com.lt.bimazhuang.R
import com.lt.bimazhuang.databinding.ActivitySplashBinding

/**
 * @描述 该应用的闪屏页
 */
class SplashActivity : BaseToolbarActivity<ActivitySplashBinding>() {

    /**
     * Created while the activity is constructed on the main thread, so posted blocks run on the
     * main looper. onDestroy clears it so the delayed start never runs after the activity is gone.
     */
    private val handler = Handler()

    //刘海屏
    private val notchScreenHelper = NotchScreenHelper.getInstance()

    override fun getTitleText(): String 
            = ""

    override fun onPreLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPaddingVisible(false)
        setTitleBarVisible(false)
        initNotchScreen()
        setContentView(R.layout.activity_splash)
    }

    /**
     * 初始化刘海屏
     */
    private fun initNotchScreen() {
        notchScreenHelper.attach(this)
        notchScreenHelper.requestNotchInfo(this, NotchScreenListener())
    }

    override fun initView() {
        // The 1000 ms delay keeps the splash visible for one second before the consent dialog or
        // any routing.
        handler.postDelayed({
            if (!PrefsHelper.getInstance().getBoolean("firstReadUserHideAgree", false)) { //尚未同意用户隐私协议
                BaseDialogUtils.toSetAgreeDialog(supportFragmentManager, object : OnPageSelectedListener { //展示 隐私、同意协议弹窗
                    override fun onPageSelected(type: Int) {
                        // Dialog type codes: 0 accepts, 1 declines, 2 and 3 open the agreement
                        // pages; any other value is ignored.
                        when (type) {
                            0 -> {
                                // Consent is stored before navigating so the dialog is not shown
                                // again on the next launch.
                                PrefsHelper.getInstance().putBoolean("firstReadUserHideAgree", true)
                                navigateNext()
                            }
                            1 -> {
                                finish() //退出应用
                            }
                            2 -> {
                                openUserAgreement() //打开用户协议WebView
                            }
                            3 -> {
                                openPrivacyPolicy() //打开隐私协议WebView
                            }
                        }
                    }
                })
            } else {
                navigateNext()
            }
        }, 1000)
    }

    /**
     * 根据引导页标记和登录状态跳转页面
     */
    private fun navigateNext() {
        // Example: guide seen and logged in goes to the main activity; guide seen but logged out
        // goes to login code. Guide not yet seen goes to the guide, which itself routes to login
        // code when it ends.
        val firstReadGuide = PrefsHelper.getInstance().getBoolean("firstReadGuide", false)
        if (!firstReadGuide) { //未看过引导页，进入引导页
            ARouter.getInstance().build("/app/mainGuideActivity")
                    .navigation(this@SplashActivity)
        } else if(accountService.isLoggedIn()) { //已看过引导页 且 已登录账号, 进入首页
            ARouter.getInstance().build("/app/mainActivity")
                    .navigation(this@SplashActivity)
        } else { //已看过引导页 但 未登录账号，进入登录页面
            ARouter.getInstance().build("/account/account/loginCode")
                    .navigation(this@SplashActivity)
        }

        // Finishing after whichever route was taken keeps the splash off the back stack.
        finish()
    }

    private fun openUserAgreement() {
        // Both agreement pages share one web route and differ only in the content string and the
        // type value, which is 1 here and 2 for privacy.
        ARouter.getInstance().build("/account/account/webAgreeActivity")
                .withString("titleContent", AppConfig.userAgreement)
                .withString("type", "1")
                .navigation(this)
    }

    private fun openPrivacyPolicy() {
        ARouter.getInstance().build("/account/account/webAgreeActivity")
                .withString("titleContent", AppConfig.privacyAgreement)
                .withString("type", "2")
                .navigation(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Drops every pending post, including the one-second start block, before the base class
        // tears down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    class NotchScreenListener : NotchScreen.Callback {
        override fun onResult(notchScreenInfo: NotchScreen.Info) {
            if (!notchScreenInfo.hasNotch()) { //当前App设备没有刘海
                return
            }
            for (rect in notchScreenInfo.notchRects()!!) {  //当前App设备有刘海
            }
        }
    }
}
