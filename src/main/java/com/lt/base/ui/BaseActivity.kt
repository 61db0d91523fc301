/*
 * Shared base for app screens. onCreate registers the activity on EventBus, gets the AppModel and
 * starts observing its order LiveData. onPostCreate then binds statusManager, calls onPreLoad and
 * builds loading, so those two fields can be used only after onPostCreate. Parking-order renewal
 * runs as a loop: an event of type "1" shows the renewal dialog, the dialog's buttons post types
 * "2" or "3" back onto EventBus, and the resumed activity turns those into AppModel renew or
 * cancel calls.
 */
package com.lt.base.ui

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.lt.base.R
import com.lt.base.dto.recommend.CancelRenewOrderReq
import com.lt.base.dto.recommend.RenewOrderReq
import com.lt.base.event.DelayedOrderEvent
import app.config2.AppConfig
import com.lt.base.model.AppModel
import app.util.DateUtils
import com.lt.base.util.getActivityModel
import app.ui.callback.OnConfirmActionListener
import com.lt.configure.UserAccountService
import app.statusbar.StatusBarUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.fengchen.uistatus.UiStatusController
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import top.limuyang2.customldialog.IOSMsgDialog

abstract class BaseActivity : AppCompatActivity() {

    lateinit var statusManager: UiStatusController

    lateinit var loading: LoadingDialog

    protected var toolbar: Toolbar? = null

    var flag = true

    /**
     * This is resolved by path through ARouter when each instance is constructed, before onCreate.
     * The cast throws if navigation yields null or another type.
     */
    var accountService: UserAccountService =
        ARouter.getInstance().build("/account/account/service").navigation() as UserAccountService

    var msgDialog: IOSMsgDialog? = null
    /**
     * showRenewDialog writes this and only the button lambdas read it. It is a field rather than a
     * captured parameter because the lambdas are created once.
     */
    private var renewOrderNo: String? = null
    abstract fun onPreLoad()

    lateinit var appModel: AppModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        //API 26、27 不锁定竖屏
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        // Paired with unregister in onDestroy. Every activity between those two calls receives
        // DelayedOrderEvent, but only the resumed one handles it.
        EventBus.getDefault().register(this)
        // This must come before observeOrderEvents, which reads the lateinit appModel.
        appModel = getActivityModel(this, AppModel::class.java)
        observeOrderEvents()
    }

    override fun onResume() {
        super.onResume()
        // A renewal dialog still showing when the screen returns to the foreground is closed. The
        // allowing-state-loss variant lets this run after the fragment state was saved.
        if (msgDialog != null && msgDialog!!.isVisible) {
            msgDialog!!.dismissAllowingStateLoss()
        }
    }

    open fun bindStatusController(target: Any) {
        statusManager = UiStatusController.get().bind(target)
        statusManager.changeUiStatus(6)
        //状态 4 使用空布局
        statusManager.addUiStatusConfig(
            4,
            R.layout.base_layout_loading_empty
        )
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        bindStatusController(this)
        onPreLoad()
        // This dialog is built after onPreLoad, so onPreLoad cannot use loading yet.
        // restartLoading repeats this configuration, and the two must be kept alike.
        loading = LoadingDialog(this).apply {
            setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)
            setLoadingText("加载中")
            setSuccessText("加载成功")
            closeSuccessAnim()
            closeFailedAnim()
            setInterceptBack(false)
        }
        // onConfirm is called whether or not isActionEnabled returns true; only StatusBarUtil.setDarkMode depends on it.
        if (this is OnConfirmActionListener) {
            if (!(this as OnConfirmActionListener).isActionEnabled()) {

            } else {
                StatusBarUtil.setDarkMode(this)
            }
            (this as OnConfirmActionListener).onConfirm()
        }
    }

    fun observeOrderEvents() {
        // LiveData hands its current value to every new observer, so the value present at
        // registration is remembered and skipped by identity. If order A was already set, this
        // screen navigates only for a later order B. Null values are skipped too.
        val delivered = appModel.subParkOrder.value
        appModel.subParkOrder.observe(this, Observer {
            if (it == null || it === delivered) return@Observer
            ARouter.getInstance().build("/recommend/recommend/parkSubOrderPayActivity")
                .withInt("whereType", 1)
                .withString(
                    "orderTime",
                    DateUtils.formatTimestamp(System.currentTimeMillis() / 1000, "yyyy-MM-dd HH:mm:ss")
                )
                .withSerializable("REC_PARK_SUB_ORDER_INFO", it)
                .navigation(this)
        })
        // No skip is applied here, so the current cancelResult value is also delivered on
        // registration.
        appModel.cancelResult.observe(this, RenewFailToastObserver)
    }

    //取消续费结果为失败时提示
    private object RenewFailToastObserver : Observer<Boolean?> {
        /**
         * Only false shows the toast; null and true do nothing.
         */
        override fun onChanged(it: Boolean?) {
            if (it == null) return
            if (!it) {
                ToastUtils.show("取消续费订单提现失败")
            }
            return
        }
    }


    /**
     * This closes the current dialog and shows a freshly built one with the onPostCreate settings.
     * onLoadingReset runs before the new dialog is shown.
     */
    fun restartLoading() {
        loading.close()
        loading = LoadingDialog(this).apply {
            setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)
            setLoadingText("加载中")
            setSuccessText("加载成功")
            closeSuccessAnim()
            closeFailedAnim()
            setInterceptBack(false)
        }
        onLoadingReset()
        loading.show()
    }

    fun onLoadingReset() {

    }

    fun getLoadingDialogNonNull(): LoadingDialog {
        return loading
    }

    /**
     * 关闭loading
     */
    fun dismissLoading() {
        loading.close()
    }

    /**
     * The click handlers read the orderNo of the latest call. Later calls reuse the dialog.
     */
    private fun showRenewDialog(orderNo: String?) {
        renewOrderNo = orderNo
        // An existing dialog is shown again only if hidden. A second event while it is visible
        // changes the orderNo the buttons post, not the dialog.
        if (msgDialog != null) {
            if (!msgDialog!!.isVisible) {
                msgDialog?.show()
            }
        } else {
            msgDialog = IOSMsgDialog
                .init(supportFragmentManager)
                .setTitle("预约提示")
                .setMessage("亲~您预约的停车位预计10分钟后到期，是否需要延长预约时间30分钟？")
                .setWidthScale(0.75f)
                .setNegativeButton(
                    "取消",
                    View.OnClickListener { EventBus.getDefault().post(DelayedOrderEvent("3", renewOrderNo)) },
                    Color.parseColor("#ff000000")
                )
                .setPositiveButton("确认", View.OnClickListener { EventBus.getDefault().post(DelayedOrderEvent("2", renewOrderNo)) })
                .show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDelayedOrderEvent(event: DelayedOrderEvent) {
        app.log.Logger.log("当前页面" + this)
        // Events that arrive while the screen is not resumed are dropped, not queued.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        when (event.type) {
            "1" -> {
                // Type "1" opens the dialog unless AppConfig.agreed is set. Types "2" and "3" come
                // from the dialog's buttons, and other types are ignored.
                if (AppConfig.agreed) {
                    return
                }
                showRenewDialog(event.orderNo)
            }
            "2" -> setRenewRequest(RenewOrderReq(event.orderNo))
            "3" -> setCancelRenewRequest(CancelRenewOrderReq(event.orderNo))
        }
    }

    private fun setRenewRequest(
        req: RenewOrderReq
    ) {
        appModel.renewOrder(req)
    }

    private fun setCancelRenewRequest(req: CancelRenewOrderReq) {
        appModel.cancelRenewOrder(req)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This call is guarded because loading is lateinit and assigned only in onPostCreate, so a
        // screen destroyed earlier would throw here. Unregister still runs afterwards.
        try {
            dismissLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        EventBus.getDefault().unregister(this)

    }

}
