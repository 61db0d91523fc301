/*
 * Hosts the app's four main pages in a ViewPager that stays in step with a bottom navigation bar,
 * with taps switching pages and swipes checking the matching tab. While the views are being set
 * up, it sends device and push details to the server once, watches the delayed-order value on
 * appModel and starts a timer that re-fetches that value every few seconds. Back presses need a
 * second press within two seconds to leave. EventBus events for logout and invalid tokens are
 * handled here, and activity results are passed on to every attached fragment.
 */
package com.lt.bimazhuang

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hjq.toast.ToastUtils
import com.lt.base.bean.recommend.DelayedOrderDto
import com.lt.base.dto.recommend.RegisterJPushReq
import com.lt.base.event.DelayedOrderEvent
import com.lt.base.event.LoginOutEvent
import com.lt.base.event.TokenInvalidEvent
import com.lt.base.ui.BaseToolbarActivity
import com.lt.bimazhuang.databinding.ActivityMainBinding
import com.lt.recommend.model.RecommendModel
import app.user.session.UserSessionManager
import app.util.PrefsHelper
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

@Route(path = "/app/mainActivity")
class MainActivity : BaseToolbarActivity<ActivityMainBinding>(), BottomNavigationView.OnNavigationItemSelectedListener,
    ViewPager.OnPageChangeListener {

    companion object {
        /**
         * With four pages, a limit of 4 keeps every other page attached, so no fragment is torn
         * down when switching tabs.
         */
        const val OFFSCREEN_PAGE_LIMIT = 4
    }

    private var viewPager: ViewPager? = null

    /**
     * Written only by the page-selected listener so that the checked tab follows swipes.
     */
    private var selectedMenuItem: MenuItem? = null

    /**
     * Holds the polling subscription so that it can be cancelled on restart and in onDestroy.
     */
    private var timerDisposable: Disposable? = null

    @SuppressLint("AutoDispose")
    override fun initView() {
        // A null tint list makes the bar draw its icons in their own colours instead of one shared
        // tint.
        binding.navigation.itemIconTintList = null

        // Set OnNavigationItemSelectedListener for the BottomNavigationView
        binding.navigation.setOnNavigationItemSelectedListener(this)
        viewPager = binding.viewpagerContainer

        // Add OnPageChangeListener to ViewPager
        binding.viewpagerContainer.addOnPageChangeListener(this)

        // Set offscreenPageLimit (optional, default is 1)
        binding.viewpagerContainer.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT
        // Page position is used directly as the menu item index, so the menu order must match the
        // adapter's fragment order.
        binding.viewpagerContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Handle page scrolled event if needed
            }

            override fun onPageSelected(position: Int) {
                selectedMenuItem = binding.navigation.menu.getItem(position)
                selectedMenuItem?.isChecked = true
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Handle page scroll state changed event if needed
            }
        })

        val adapter = ViewPagerAdapter(supportFragmentManager)
        binding.viewpagerContainer.adapter = adapter

        binding.viewpagerContainer.currentItem = 0

        // The value stored under "localAvatar" is sent as the push registration id, or an empty
        // string if nothing is stored.
        val regId = PrefsHelper.getInstance().getString("localAvatar", "")
        val brand = android.os.Build.BRAND
        val model = android.os.Build.MODEL
        val deviceId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // Subscribed with no consumers, so the server's reply is not used.
        RecommendModel().registerJPush(RegisterJPushReq(deviceId, regId, brand, model)).subscribe()

        // 1. 监听 appModel.delayedOrder
        observeDelayedOrder()
        // 2. 执行定时任务，1秒后开始每3秒刷新一次
        startRefreshTimer()
    }

    /**
     * Set by the first back press and cleared two seconds later by the handler, or set directly by
     * a logout event.
     */
    private var backPressedOnce = false

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        // Any message clears the flag; the only message comes from the delayed post in
        // onBackPressed.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 2秒内如果没有点击 则重置 退出标志位
            backPressedOnce = false
        }
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun onPreLoad() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPaddingVisible(false)
        setContentView(R.layout.activity_main)

    }

    /**
     * Maps each tab id to its page index without smooth scrolling; other ids leave the page
     * unchanged but still return true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.tab_recommend -> viewPager!!.setCurrentItem(0, false)
            R.id.tab_park -> viewPager!!.setCurrentItem(1, false)
            R.id.tab_nearby -> viewPager!!.setCurrentItem(2, false)
            R.id.tab_account -> viewPager!!.setCurrentItem(3, false)
        }
        return true
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Handle page scrolled event if needed
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Handle page scroll state changed event if needed
    }

    /**
     * Builds all four fragments when the adapter is created, and only the visible one is resumed.
     */
    class ViewPagerAdapter(fm: androidx.fragment.app.FragmentManager) :
        androidx.fragment.app.FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * If the route lookup returns null, a demo page labelled with the tab name is shown in its
         * place.
         */
        var recommendFragment: Fragment? =
            ARouter.getInstance().build("/recommend/recommend/fragment").navigation() as Fragment? ?: ARouter.getInstance().build("/app/home/demo").withString(
                "name",
                "首页"
            ).navigation() as Fragment
        var parkFragment: Fragment? =
            ARouter.getInstance().build("/park/park/fragment").navigation() as Fragment? ?: ARouter.getInstance().build("/app/home/demo").withString(
                "name",
                "出租车位"
            ).navigation() as Fragment
        var nearbyFragment: Fragment? =
            ARouter.getInstance().build("/nearby/nearby/fragment").navigation() as Fragment? ?: ARouter.getInstance().build("/app/home/demo").withString(
                "name",
                "附近"
            ).navigation() as Fragment
        var accountFragment: Fragment? =
            ARouter.getInstance().build("/account/account/fragment").navigation() as Fragment? ?: ARouter.getInstance().build("/app/home/demo").withString(
                "name",
                "我的"
            ).navigation() as Fragment

        /**
         * The array order sets page indexes 0 to 3, matching the tab order in
         * onNavigationItemSelected.
         */
        private val fragments = arrayOf(
            recommendFragment,
            parkFragment,
            nearbyFragment,
            accountFragment
        )

        override fun getItem(position: Int): Fragment {
            return fragments[position]!!
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the bottom bar is hidden.
        if (binding.navigation.visibility != View.VISIBLE) return
        // Example: a press at 0 s shows the toast, and a press at 1.5 s exits. A press at 2.5 s
        // would instead find the flag cleared and show the toast again.
        if (!backPressedOnce) {
            ToastUtils.show("再按一次返回退出")
            backPressedOnce = true
            handler.postDelayed({ handler.sendMessage(handler.obtainMessage()) }, 2000)
            return
        }
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: Any) {
        // Receives every event type, because the parameter is Any; only the two types checked
        // below have any effect.
        if (event is LoginOutEvent) {
            if (event.result == "0") {
                // Setting the flag first makes onBackPressed skip the toast and exit at once, as
                // long as the bar is visible.
                backPressedOnce = true
                this.onBackPressed()
            }
        } else if (event is TokenInvalidEvent) {
            // Clears the stored session before opening the login-code screen.
            if (event.result == 0) {
                UserSessionManager.clearIfPresent()
                ARouter.getInstance().build("/account/account/loginCode").navigation(this)
            }
        }
    }

    private fun observeDelayedOrder() {
        appModel.delayedOrder.observeForever(object : Observer<DelayedOrderDto?> {
            override fun onChanged(order: DelayedOrderDto?) {
                // A null value is skipped; it neither closes the dialog nor posts an event.
                if (order == null) return

                // A null order number is treated the same as an empty one.
                val orderNo = order.order_no ?: ""

                if (orderNo.isEmpty()) {
                    // 没有延长的订单，需要关闭掉对话框
                    msgDialog?.apply {
                        if (this.isVisible) {
                            this.dismissAllowingStateLoss()
                        }
                    }
                } else {
                    // 有延长的订单，发送 DelayedOrderEvent
                    EventBus.getDefault().post(DelayedOrderEvent("1", order.order_no))
                }
            }
        })
    }

    @SuppressLint("AutoDispose")
    private fun refreshData() {
        // The result of this subscription is not used here; changes to delayedOrder are handled by
        // the observer in observeDelayedOrder.
        appModel.fetchDelayedOrder().subscribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment the manager currently holds receives the result, so the page that started
        // the request sees it.
        val fragmentLs = supportFragmentManager.fragments
        if (fragmentLs.size > 0) {
            for (mFragment in fragmentLs) {
                mFragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the polling so that refreshData is not called after the activity is gone.
        timerDisposable?.dispose()
    }

    @SuppressLint("AutoDispose")
    private fun startRefreshTimer() {
        // Cancelling any earlier timer first means repeated calls leave only one timer running.
        timerDisposable?.dispose()
        // Ticks come at 1 s, 4 s, 7 s and so on. By default, Flowable.interval emits on RxJava's
        // computation scheduler, so refreshData runs off the main thread.
        timerDisposable = Flowable.interval(1L, 3L, TimeUnit.SECONDS).subscribe {
            refreshData()
        }
    }
}
