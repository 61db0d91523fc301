/*
 * Base activity that locks portrait orientation, sets up the shared loading dialog and status
 * controller, and reacts to order-renewal traffic. onCreate registers with the default EventBus
 * and gets AppModel, then subscribes to its subParkOrder so that each non-null order opens the
 * sub-order pay route. onPostCreate binds the status controller, runs the subclass initViews, then
 * creates loading. DelayedOrderEvent posts either prompt the user or renew at once, and both paths
 * end in appModel.renewOrder.
 */
package com.lt.base.ui

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.lt.base.R
import com.lt.base.bean.recommend.SubParkOrderDto
import com.lt.base.dto.recommend.RenewOrderReq
import com.lt.base.event.DelayedOrderEvent
import app.config2.AppConfig
import com.lt.base.model.AppModel
import app.ui.callback.OnConfirmActionListener
import app.util.DateUtils
import com.lt.base.util.getActivityModel
import com.lt.configure.UserAccountService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter
import com.fengchen.uistatus.UiStatusController
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import top.limuyang2.customldialog.IOSMsgDialog

abstract class BaseMActivity : AppCompatActivity() {

    lateinit var loading: LoadingDialog
    lateinit var statusManager: UiStatusController
    var toolbar: Toolbar? = null

    var msgDialog: IOSMsgDialog? = null

    lateinit var appModel: AppModel

    var statusBarEnabled = true


    /**
     * Resolved when the instance is constructed, before onCreate. The cast to a non-null type
     * throws if the route yields null or another type, so construction fails.
     */
    var accountService: UserAccountService =
        ARouter.getInstance().build("/account/account/service").navigation() as UserAccountService


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ARouter.getInstance().inject(this)

        //设置竖屏
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this)

        // This must be assigned before observeSubParkOrder, which reads appModel.subParkOrder.
        appModel = getActivityModel(this, AppModel::class.java)
        observeSubParkOrder()
    }


    /**
     * Open so subclasses can bind another target; onPostCreate passes the activity itself. Status
     * 4 is given the shared layout base_layout_loading_empty.
     */
    open fun initStatusManager(target: Any) {
        statusManager = UiStatusController.get().bind(target)

        //统一空显示
        statusManager.changeUiStatus(6)
        statusManager.addUiStatusConfig(4, R.layout.base_layout_loading_empty)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initStatusManager(this)
        // initViews runs before loading is assigned below. Code in it must not touch loading,
        // requireLoadingDialog or dismissLoading, because the lateinit access would throw.
        initViews()

        loading = LoadingDialog(this)
        loading.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)
        loading.setLoadingText("加载中")
        loading.setSuccessText("加载成功")
        loading.closeSuccessAnim()
        loading.closeFailedAnim()
        loading.setInterceptBack(false)

        // Only activities that also implement OnConfirmActionListener reach this branch. Dark mode
        // depends on isActionEnabled, but onConfirm is called either way.
        if (this is OnConfirmActionListener) {
            if (isActionEnabled()) {
                app.statusbar.StatusBarUtil.setDarkMode(this)
            }
            onConfirm()
        }
    }


    /**
     * Builds a fresh dialog with the same settings as onPostCreate and shows it. The two setup
     * blocks are duplicated, so a change to one needs the same change in the other.
     */
    fun reloadLoading() {
        if (loading != null) {
            loading.close()
        }
        loading = LoadingDialog(this)
        loading.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)
        loading.setLoadingText("加载中")
        loading.setSuccessText("加载成功")
        loading.closeSuccessAnim()
        loading.closeFailedAnim()
        loading.setInterceptBack(false)
        onPrepareLoading()
        loading.show()
    }

    fun onPrepareLoading() {
    }

    val requireLoadingDialog: LoadingDialog
        get() = loading


    abstract fun initViews()

    fun dismissLoading() {
        loading.close()
    }


    fun observeSubParkOrder() {
        // The observer is tied to this activity's lifecycle. Null values are skipped, and every
        // other emission starts a new navigation.
        appModel.subParkOrder.observe(this, object : Observer<SubParkOrderDto?> {
            override fun onChanged(order: SubParkOrderDto?) {
                if (order == null) {
                    return
                }
                ARouter.getInstance()
                        .build("/recommend/recommend/parkSubOrderPayActivity")
                        .withInt("whereType", 1)
                        .withString("orderTime", DateUtils.formatTimestamp(System.currentTimeMillis() / 1000, "yyyy-MM-dd HH:mm:ss"))
                        .withSerializable("REC_PARK_SUB_ORDER_INFO", order)
                        .navigation(this@BaseMActivity)
            }
        })
    }

    /**
     * At most one dialog is built per activity. Once msgDialog is set, later calls only reshow it
     * when hidden, and its confirm button keeps the orderNo captured on the first call.
     */
    fun showRenewDialog(orderNo: String?) {
        if (msgDialog != null) {
            if (msgDialog != null && !msgDialog!!.isVisible) {
                msgDialog?.show()
            }
            return
        }
        val builder = IOSMsgDialog.init(
                supportFragmentManager
        )

        val dialog = builder
                .setTitle("预约提示")
                .setMessage("亲~您预约的停车位预计10分钟后到期，是否需要延长预约时间30分钟？")
                .setWidthScale(0.75f)
                .setNegativeButton("取消", View.OnClickListener { }, Color.parseColor("#ff000000"))
                .setPositiveButton("确认", View.OnClickListener {
                    // Renews the order from this activity only.
                    renewOrder(RenewOrderReq(orderNo))
                })
                .show()
        msgDialog = dialog

    }

    /**
     * Delivered on the main thread to every instance registered between onCreate and onDestroy.
     * Type "1" prompts unless AppConfig.agreed is true, type "2" renews without asking, and other
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDelayedOrderEvent(event: DelayedOrderEvent) {
        app.log.Logger.log("当前页面$this")
        if (event.type == "1") {
            if (AppConfig.agreed) {
                return
            }
            showRenewDialog(event.orderNo)
        } else if (event.type == "2") {
            val req = RenewOrderReq(event.orderNo)
            renewOrder(req)
        }
    }

    private fun renewOrder(req: RenewOrderReq) {
        appModel.renewOrder(req)
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // Throws if onPostCreate never assigned loading; it is caught so the
            // EventBus.getDefault().unregister(this) call below still runs.
            dismissLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        EventBus.getDefault().unregister(this)
    }
}
