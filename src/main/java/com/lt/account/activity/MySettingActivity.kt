/*
 * Settings screen that shows the current cache size and app version, opens the guide or about
 * page, clears caches after confirmation, and logs out. Logout runs in order: the bottom sheet's
 * first item calls LoginModel.logout, the model reports through logoutSuccess, and only a true
 * value clears the session, opens the code-login page, posts LoginOutEvent and finishes.
 * LoginModel.status drives the loading indicator throughout. loginModel is assigned in initView,
 * which must happen before any click can reach logout.
 */
package com.lt.account.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.lt.account.R
import com.lt.account.databinding.AcActivityMySettingBinding
import com.lt.account.model.LoginModel
import app.user.session.UserSessionManager
import com.lt.base.event.LoginOutEvent
import com.lt.base.ui.BaseToolbarActivity
import com.lt.base.util.AppInfoUtils
import com.lt.base.util.getActivityModel
import app.util.AppUtils
import app.util.CacheUtils

import org.greenrobot.eventbus.EventBus

import top.limuyang2.customldialog.BottomTextListDialog
import top.limuyang2.customldialog.IOSMsgDialog
import top.limuyang2.customldialog.adapter.BottomTextListAdapter

@Route(path = "/account/account/mySetting")
class MySettingActivity : BaseToolbarActivity<AcActivityMySettingBinding>(), View.OnClickListener {

    /**
     * A lateinit property, so reading it before initView assigns it throws.
     */
    lateinit var loginModel:LoginModel
    /**
     * Kept so the logout sheet is built once and reshown on later taps.
     */
    private var bottomDialog: BottomTextListDialog? = null

    override fun getTitleText(): String {
        return getString(R.string.ac_my_setting)
    }

    override fun onPreLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_my_setting)
    }


    override fun initView() {
        binding.clickListener = this

        loginModel=getActivityModel(this,LoginModel::class.java)
        observeLoginModel()

        // Cache size and version labels are filled once here; the cache label is refreshed again
        // only after clearing.
        findViewById<TextView>(R.id.tv_setting_clear_memory).text = CacheUtils.getTotalCacheSize(this)

        val version= AppInfoUtils.getPackageInfo(this)?.versionName
        findViewById<TextView>(R.id.tv_setting_version).text="V$version"

    }

    /**
     * The guide and about rows share one route and differ only by the type extra, "0" or "1"; the
     * version row has no action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_user_guide -> openAbout("0")
            R.id.tv_my_about -> openAbout("1")
            R.id.tv_clean_cache -> showClearCacheDialog()
            R.id.tv_current_version->{}
            R.id.tv_login_out -> showLogoutDialog()
        }
    }

    /**
     * The type goes as a string extra named "type" for the about page to read.
     */
    private fun openAbout(type: String) {
        ARouter.getInstance()
            .build("/account/account/myAbout")
            .withString("type", type)
            .navigation(this)
    }

    private fun observeLoginModel(){
        // Status 1 shows loading; anything else, including null, hides it.
        loginModel.status.observe(this, object : Observer<Int?> {
            override fun onChanged(it: Int?) {
                if (it == 1) {
                    restartLoading()
                } else {
                    dismissLoading()
                }
            }

        })

        loginModel.logoutSuccess.observe(this, object : Observer<Boolean?> {
            override fun onChanged(it: Boolean?) {
                // Null and false are ignored, so a logout that does not report true leaves the
                // user here with the session untouched.
                if (it == null) return
                if (it) {
                    UserSessionManager.clearIfPresent()
                    ARouter.getInstance().build("/account/account/loginCode").navigation(this@MySettingActivity)
                    EventBus.getDefault().post(LoginOutEvent("0", "退出成功"))
                    // Finishing drops the settings page, so Back from the login page does not
                    // return here.
                    finish()
                }
            }

        })
    }

    /**
     * 清除缓存
     */
    private fun showClearCacheDialog() {
        // The negative button uses NoOpClickListener, so it runs no action of its own; the
        // positive one clears caches through the application context and re-reads the size so the
        // label shows the new total.
        IOSMsgDialog
            .init(supportFragmentManager)
            .setTitle("提示")
            .setMessage("是否清除缓存?")
            .setWidthScale(0.85f)
            .setNegativeButton("否", NoOpClickListener, getResources().getColor(R.color.color_333333))
            .setPositiveButton(
                "是",
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        CacheUtils.clearAllCache(applicationContext)
                        findViewById<TextView>(R.id.tv_setting_clear_memory).text = CacheUtils.getTotalCacheSize(this@MySettingActivity)
                        ToastUtils.show("清除成功！")
                    }
                },
                getResources().getColor(R.color.color_yellow_FF9754)
            )
            .show()
    }

    /**
     * 退出登录
     */
    private fun showLogoutDialog() {
        // Built and shown on first use, then reused. Position 0, the first text item, starts
        // logout; any tap, including position 1, then dismisses the sheet with state loss allowed,
        // so dismissal does not throw after state is saved. The listener reads bottomDialog at
        // click time, after the assignment here has completed.
        if (bottomDialog == null) {
            bottomDialog =
                BottomTextListDialog.init(supportFragmentManager).setTextList(arrayListOf("退出当前账号", "取消"))
                    .setHeightDp(100f)
                    .setOnItemClickListener(object : BottomTextListAdapter.OnItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            if (position == 0) {
                                //退出登录
                                logout()
                            }
                            bottomDialog!!.dismissAllowingStateLoss()
                        }
                    })
                    .show()
        } else {
            bottomDialog!!.show()
        }
    }
    /**
     * The outcome arrives later through the logoutSuccess observer, not here.
     */
    private fun logout() {
        loginModel.logout()
    }
}
