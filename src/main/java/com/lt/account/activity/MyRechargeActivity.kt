/*
 * Runs the recharge flow: the user picks WeChat or Alipay, enters an amount, and submitting
 * converts it to cents and asks RechargeModel to create an order. The model's LiveData drive each
 * later step in order: an order result triggers a request for payment parameters, those parameters
 * launch the chosen payment SDK, and Alipay's outcome comes back through payParams on the main
 * thread. selectedPayType is the shared state each step reads at the moment its data arrives, so
 * it decides both the payment type sent to the server and which SDK is launched. A PayEventDto
 * delivered to onPayEvent is handled apart from the Alipay path.
 */
package com.lt.account.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.lt.account.R
import com.lt.account.databinding.AcActivityMyRechargeBinding
import com.lt.account.model.RechargeModel
import com.lt.base.bean.PayEventDto
import com.lt.base.bean.account.StartRechargeDto
import com.lt.base.bean.recommend.WechatPayInfoDto
import com.lt.base.dto.account.RechargeReq
import com.lt.base.dto.recommend.PayParkReq
import com.lt.base.ui.BaseToolbarActivity
import app.util.KeyboardHelper
import com.lt.base.util.getActivityModel
import com.lt.base.util.MoneyUtils
import com.lt.thirdpartysdk.WechatPayManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 充值页：下单后拉起微信/支付宝支付，支付成功后跳转结果页。
 * 页面返回/销毁时收起键盘。
 */
@Route(path = "/account/account/myRecharge")
class MyRechargeActivity : BaseToolbarActivity<AcActivityMyRechargeBinding>(), View.OnClickListener {

    override fun getTitleText(): String {
        return getString(R.string.ac_recharge)
    }

    override fun onPreLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_my_recharge)
    }

    /**
     * Assigns rechargeModel and registers all observers, so it must run before any click or
     * LiveData update is handled; the title bar's back action hides the keyboard before finishing.
     */
    override fun initView() {
        // ViewModel（充值/支付同一 Model）
        rechargeModel = getActivityModel(this, RechargeModel::class.java)

        binding.clickListener = this
        rootBinding.titleBar.setLeftClickListener{
            KeyboardHelper.getInstance().hideInputMethod(findViewById<AutoCompleteTextView>(R.id.et_money))
            finish()
        }

        // The attached watcher's afterTextChanged is empty, so the amount is only checked on
        // submit.
        findViewById<AutoCompleteTextView>(R.id.et_money).addTextChangedListener(AmountTextWatcher())

        observeModels()
    }

    /**
     * Choosing a payment type only updates selectedPayType and the icons; nothing is sent until
     * tv_submit. A null view or any other id falls through with no action.
     */
    override fun onClick(v: View?) {
        val id: Int? = v?.id
        if (id == R.id.tv_pay_wechat) {
            selectedPayType = PAY_TYPE_WECHAT
            updatePayUi()
            KeyboardHelper.getInstance().hideInputMethod(findViewById<AutoCompleteTextView>(R.id.et_money))
        } else if (id == R.id.tv_pay_alipay) {
            selectedPayType = PAY_TYPE_ALIPAY
            updatePayUi()
            KeyboardHelper.getInstance().hideInputMethod(findViewById<AutoCompleteTextView>(R.id.et_money))
        } else if (id == R.id.tv_submit) {
            // 提交前先收起键盘
            KeyboardHelper.getInstance().hideInputMethod(findViewById<AutoCompleteTextView>(R.id.et_money))
            submitRecharge()
        }
    }

    /**
     * 支付结果回调（通过 EventBus 接收）：成功跳转结果页，取消或失败给出提示。
     */
    @SuppressLint("AutoDispose")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEventDto) {
        // Code 1 leaves for the result page and finishes; 2 and 3 only show a toast and keep this
        // page open for another try; any other code is ignored.
        when (event.payResult) {
            1 -> {
                navigateToRechargeResult()
            }

            2 -> {
                ToastUtils.show("已取消支付")
            }

            3 -> {
                ToastUtils.show("支付失败")
            }
        }
    }

    /**
     * Shared by the event path and the Alipay path; finish removes this page, so Back from the
     * result page does not return to the recharge form.
     */
    private fun navigateToRechargeResult() {
        ARouter.getInstance().build("/account/account/myRechargeResult").navigation(this)
        finish()
    }

    private fun observeModels() {
        // Only status 1 shows the loading indicator; null and every other value hide it.
        rechargeModel.status.observe(this, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                if (integer == null || integer != 1) {
                    dismissLoading()
                    return
                }
                restartLoading()
            }
        })

        // 下单成功后：请求支付参数
        rechargeModel.rechargeResult.observe(this, object : Observer<StartRechargeDto?> {
            override fun onChanged(dto: StartRechargeDto?) {
                if (dto == null) {
                    return
                }

                // The server payment type follows selectedPayType as it is when the order arrives,
                // not when submit was tapped: PAY_TYPE_WECHAT gives "wx_app" and anything else
                // gives "ali_app", sent with the fixed "charge" and the new order number.
                val payTypeParam = if (selectedPayType == PAY_TYPE_WECHAT) "wx_app" else "ali_app"
                val reqDto = PayParkReq(
                    payTypeParam,
                    "charge",
                    dto.order_no
                )
                requestPayPark(reqDto)
            }
        })

        // 支付参数：按所选支付方式拉起微信或支付宝
        rechargeModel.payResult.observe(this, object : Observer<Any?> {
            override fun onChanged(result: Any?) {
                // For WeChat the untyped result is serialised to JSON and parsed again as
                // WechatPayInfoDto, turning whatever object the model delivered into the typed
                // DTO; a null result is dropped.
                if (selectedPayType == PAY_TYPE_WECHAT) {
                    if (result == null) {
                        return
                    }
                    val gson: Gson = Gson()
                    val wechatDto: WechatPayInfoDto =
                        gson.fromJson(gson.toJson(result), WechatPayInfoDto::class.java)
                    startWechatPay(wechatDto)
                } else if (selectedPayType == PAY_TYPE_ALIPAY) {
                    // For Alipay the result is taken as the order string handed straight to the
                    // SDK; null is dropped.
                    val alipayInfo: String? = result as String?
                    if (alipayInfo == null) {
                        return
                    }
                    // 支付过程放子线程执行
                    startAlipayPay(alipayInfo)
                }
            }
        })

        // 支付宝支付结果
        rechargeModel.payParams.observe(this, object : Observer<Map<String, String>?> {
            override fun onChanged(params: Map<String, String>?) {
                if (params == null) {
                    return
                }
                // Only the resultStatus entry is examined: "9000" opens the result page, any other
                // value shows a failure toast, and a map without that key does nothing.
                for ((key, value) in params) {
                    if (key == "resultStatus") {
                        if (value == "9000") {
                            navigateToRechargeResult()
                        } else {
                            ToastUtils.show("支付失败")
                        }
                    }
                }
            }
        })
    }

    private fun submitRecharge() {
        val input: String = findViewById<AutoCompleteTextView>(R.id.et_money).text.toString().trim()
        // Empty text and anything MoneyUtils.isMoney rejects stop here with a toast, so BigDecimal
        // below only parses accepted input.
        if (input.isEmpty() || !MoneyUtils.isMoney(input)) {
            ToastUtils.show("请输入正确金额")
            return
        }

        // 金额转换为分
        val cent: Double? = BigDecimal(input).movePointRight(2).toDouble()
        rechargeModel.startRecharge(RechargeReq(cent))
    }

    /**
     * 请求支付参数。
     */
    private fun requestPayPark(reqDto: PayParkReq) {
        // The parameters come back through the payResult observer, not as a return value.
        rechargeModel.startPayPark(reqDto)
    }

    /**
     * Any earlier Alipay subscription is disposed first, so one payV2 call is tracked at a time.
     * payV2 blocks, so it runs on the io scheduler, and its result map is handed over with
     * postValue, which LiveData accepts from a background thread; the payParams observer then
     * handles it on the main thread.
     */
    @SuppressLint("AutoDispose")
    private fun startAlipayPay(orderInfo: String) {
        // 放到后台线程执行
        alipayDisposable?.dispose()
        alipayDisposable = Observable.create(object : ObservableOnSubscribe<Any> {
            override fun subscribe(emitter: ObservableEmitter<Any>) {
                val alipay = PayTask(this@MyRechargeActivity)
                val result: Map<String, String> = alipay.payV2(orderInfo, true)
                rechargeModel.payParams.postValue(result)
            }
        })
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Copies the server fields into the WeChat PayReq, turning the numeric timestamp into the
     * string the request takes; if WechatPayManager has no API instance the request is not sent
     * and no message is shown.
     */
    private fun startWechatPay(wechatDto: WechatPayInfoDto) {
        val payReq = PayReq()
        payReq.appId = wechatDto.appid
        payReq.partnerId = wechatDto.partnerid
        payReq.prepayId = wechatDto.prepayid
        payReq.packageValue = wechatDto.`package`
        payReq.nonceStr = wechatDto.noncestr
        payReq.timeStamp = (wechatDto.timestamp).toString()
        payReq.sign = wechatDto.sign

        // AppId 取自接口返回
        val wxApi: IWXAPI? = WechatPayManager.wechatApi
        if (wxApi != null) {
            wxApi.sendReq(payReq)
        }
    }

    /**
     * Exactly one icon shows the selected image: WeChat when selectedPayType is PAY_TYPE_WECHAT,
     * otherwise Alipay.
     */
    private fun updatePayUi() {
        val wechatSelected: Boolean = selectedPayType == PAY_TYPE_WECHAT
        val ivWechat = findViewById<ImageView>(R.id.iv_wechat)
        val ivAlipay = findViewById<ImageView>(R.id.iv_alipay)

        ivWechat.setImageResource(
            if (wechatSelected) R.mipmap.ac_ic_pay_select else R.mipmap.ac_ic_pay_unselect
        )
        ivAlipay.setImageResource(
            if (wechatSelected) R.mipmap.ac_ic_pay_unselect else R.mipmap.ac_ic_pay_select
        )
    }

    /**
     * 返回时先收起键盘。
     */
    override fun onBackPressed() {
        KeyboardHelper.getInstance().hideInputMethod(findViewById<AutoCompleteTextView>(R.id.et_money))
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Disposes the Alipay subscription so it is no longer tied to this finished activity.
        alipayDisposable?.dispose()
        super.onDestroy()
        // 销毁时收起键盘
        KeyboardHelper.getInstance().hideInputMethod(findViewById<AutoCompleteTextView>(R.id.et_money))
    }

    /**
     * Assigned in initView; every observer and request goes through this one instance.
     */
    private lateinit var rechargeModel:RechargeModel
    private var alipayDisposable: Disposable? = null
    /**
     * Defaults to WeChat until the user taps Alipay; read by the order, payment-parameter and
     * result handling.
     */
    private var selectedPayType:Int = PAY_TYPE_WECHAT

    /**
     * Private codes for selectedPayType; only these two values are ever assigned.
     */
    private companion object {
        private const val PAY_TYPE_WECHAT = 1
        private const val PAY_TYPE_ALIPAY = 2
    }
}
