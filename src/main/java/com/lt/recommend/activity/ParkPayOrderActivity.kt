/*
 * Shows a parking order awaiting payment (price, time left to pay, fee rule) and lets the user
 * pick a pay type and pay for it. initView fills the views from the injected extras, wires the
 * RecParkModel observers and the pay-type list, and starts the countdown. Submitting sends a
 * PayParkReq through the model. The payResult observer then branches on the selected payId to go
 * straight to the result screen, call the WeChat SDK, or call the Alipay SDK. The Alipay result
 * returns through parkParams, and a PayEventDto arriving at onPayEvent also leads to the result
 * screen. selectedPayType, payTypeList and countdownTimer are shared between these paths.
 */
package com.lt.recommend.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import app.config2.AppConfig
import app.ui.callback.OnItemClickListener
import app.util.ActivityStack
import app.util.DecimalArith
import com.lt.base.util.getActivityModel
import com.lt.recommend.R
import app.adapter.PayTypeAdapter
import app.history.PickerData
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import app.log.Logger
import com.lt.base.bean.PayEventDto
import com.lt.base.bean.recommend.PayTypeDto
import com.lt.base.bean.recommend.SubParkOrderDto
import com.lt.base.bean.recommend.WechatPayInfoDto
import com.lt.base.dto.recommend.PayParkReq
import com.lt.base.ui.BaseToolbarActivity
import com.lt.recommend.databinding.ReActivityParkPayOrderBinding
import com.lt.recommend.model.RecParkModel
import com.lt.thirdpartysdk.WechatPayManager
import com.tencent.mm.opensdk.modelpay.PayReq
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/recommend/recommend/parkSubOrderPayActivity")
class ParkPayOrderActivity : BaseToolbarActivity<ReActivityParkPayOrderBinding>(), View.OnClickListener {
    /**
     * Filled from the intent by the Autowired syringe; every read below is null-safe and falls
     * back to 0 or null.
     */
    @Autowired(name = "REC_PARK_SUB_ORDER_INFO")
    @JvmField
    var subParkOrder: SubParkOrderDto? = null

    @Autowired
    @JvmField
    var whereType: Int? = 0

    @Autowired
    @JvmField
    var orderTime: String? = ""
    /**
     * Assigned in initView; observeViewModel and requestPay depend on it being set first.
     */
    lateinit var recParkModel: RecParkModel
    private val adapter = MultiTypeAdapter()
    override fun getTitleText(): String = getString(R.string.re_park_pay_order)
    override fun onPreLoad() {
    }

    /**
     * ActivityStack registration lets finishActivitiesOf close this screen. AppConfig.agreed stays
     * true from here until onDestroy resets it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.re_activity_park_pay_order)
        ActivityStack.getInstance().addActivity(this)
        AppConfig.agreed = true

    }

    /**
     * Cancelling the timer stops further onTick writes into a view of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownTimer?.cancel()
        countdownTimer = null
        AppConfig.agreed = false
    }

    override fun initView() {
        recParkModel = getActivityModel(RecParkModel::class.java)
        binding.clickListener = this
        findViewById<TextView>(R.id.tv_pay_price).text =
            "¥${DecimalArith.divide2(subParkOrder?.amount ?: 0.0, 100.0)}元"
        // remaining payment time in seconds
        val time = (subParkOrder?.expired ?: 0L) - System.currentTimeMillis() / 1000
        // expired is compared in epoch seconds, so an order expiring 600 s from now gives time 600
        // and a 600,000 ms countdown; an expired or missing order shows zeros.
        if (time > 0) {
            startCountdown(findViewById(R.id.tv_pay_surplus_time), time * 1000)
        } else {
            findViewById<TextView>(R.id.tv_pay_surplus_time).text = "00:00:00"
        }
        findViewById<TextView>(R.id.tv_park_order_time).text = "下单时间：$orderTime"
        findViewById<TextView>(R.id.tv_park_space).text = subParkOrder?.body
        // Per-use orders hide the booked duration and show the fee per use; otherwise
        // apt_stop_time minutes are shown and the fee is per hour. Both fees are divided by 100
        // for display.
        if (subParkOrder?.chargeByTimes() == true) {
            findViewById<TextView>(R.id.tv_park_sub_time).visibility = View.GONE
            findViewById<TextView>(R.id.tv_park_price_pip).text =
                "收费标准：${DecimalArith.divide2(subParkOrder?.fees?.toDouble() ?: 0.0, 100.0)}元/次"
        } else {
            findViewById<TextView>(R.id.tv_park_sub_time).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_park_sub_time).text =
                "预约时长： ${subParkOrder?.apt_stop_time}分钟"
            findViewById<TextView>(R.id.tv_park_price_pip).text =
                "收费标准：${DecimalArith.divide2(subParkOrder?.fees?.toDouble() ?: 0.0, 100.0)}元/小时"
        }

        // The adapter must be registered before loadPayTypes hands it items.
        observeViewModel()
        initPayTypeAdapter()
        setupRecyclerView()
        loadPayTypes()
    }

    /**
     * payResult 1 opens the result screen, 2 and 3 only show a toast, and any other value is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("AutoDispose")
    fun onPayEvent(event: PayEventDto) {
        when (event.payResult) {
            1 -> navigateToResult()
            2 -> ToastUtils.show("已取消支付")
            3 -> ToastUtils.show("支付失败")
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.tv_submit_btn -> {
                // payId 0 is refused here. With no selected type the comparison is false, so the
                // request goes out with null gateway and type.
                if (selectedPayType?.payId == 0) {
                    ToastUtils.show("暂未开放免密支付")
                    return
                }
                Logger.log("订单详情")
                val reqDto = PayParkReq(
                    selectedPayType?.payGateWay,
                    selectedPayType?.payType,
                    subParkOrder?.paid_no
                )
                requestPay(reqDto)
            }
        }
    }

    /**
     * Uses the same extra keys that the syringe reads, so the result screen receives this order,
     * its time and whereType.
     */
    private fun navigateToResult() {
        ARouter.getInstance().build("/recommend/recommend/parkSubPayResultActivity")
            .withString("orderTime", orderTime)
            .withInt("whereType", whereType ?: 0)
            .withSerializable("REC_PARK_SUB_ORDER_INFO", subParkOrder)
            .navigation(this)
    }

    private fun observeViewModel() {

        // Status 1 shows the loading view; any other value, including null, dismisses it.
        recParkModel.status.observe(this) {
            when (it) {
                1 -> restartLoading()
                else -> dismissLoading()
            }
        }
        // Only false closes the order screens and this one; true and null do nothing.
        recParkModel.paySuccess.observe(this) { success ->
            success?.let {
                if (!it) {
                    //关闭order 数据
                    ActivityStack.getInstance().finishActivitiesOf(ParkSubOrderActivity::class.java)
                    finish()
                }
            }
        }
        recParkModel.payResult.observe(this) {
            // The payload is read according to the currently selected pay type. For payId 2 it is
            // round-tripped through Gson to turn the generic object into WechatPayInfoDto. For
            // payId 3 it is treated as the Alipay order string. Other ids do nothing.
            when (selectedPayType?.payId) {

                1 -> navigateToResult()
                2 -> it?.let {
                    val wechatPayInfo =
                        Gson().fromJson(Gson().toJson(it), WechatPayInfoDto::class.java)
                    sendWechatPay(wechatPayInfo)
                }

                3 -> it?.let { payWithAlipay(it as? String) }
            }
        }
        // Only the resultStatus entry counts: 9000 opens the result screen, any other value shows
        // a failure toast, and a map without that key does nothing.
        recParkModel.parkParams.observe(this) {
            it?.let {
                it.entries.forEach { (key, value) ->
                    if (key == "resultStatus") {
                        if (value == "9000") {
                            navigateToResult()
                        } else {
                            ToastUtils.show("支付失败")
                        }
                    }
                }
            }

        }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_pay).apply {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
                false
            isFocusable = false
            layoutManager =
                LinearLayoutManager(this@ParkPayOrderActivity)
            adapter = this@ParkPayOrderActivity.adapter
        }

    }

    private fun initPayTypeAdapter() {
        adapter.register(
            PayTypeDto::class.java,
            PayTypeAdapter(object : OnItemClickListener {
                // Every item's isCheck is rewritten so only the tapped position stays checked,
                // then the whole list is redrawn.
                override fun onItemClick(view: View, position: Int, item: Any) {
                    selectedIndex = position
                    selectedPayType = item as PayTypeDto
                    payTypeList?.forEachIndexed { index, payTypeInfo ->
                        (payTypeInfo as? PayTypeDto)?.isCheck = position == index
                    }
                    adapter.notifyDataSetChanged()
                }
            })
        )
    }

    private var countdownTimer: PayCountdownTimer? = null
    var payTypeList: MutableList<Any>? = null
    var selectedIndex = 0
    var selectedPayType: PayTypeDto? = null

    private fun loadPayTypes() {

        // The default selection comes from selectedIndex, so submitting works without tapping a
        // row.
        selectedPayType = PickerData.payTypes[selectedIndex]
        if (payTypeList == null) {
            payTypeList = mutableListOf()
        }
        // Clearing first keeps repeated loads from duplicating entries.
        payTypeList?.clear()
        payTypeList?.addAll(PickerData.payTypes)
        adapter.items = payTypeList ?: ArrayList()
        adapter.notifyDataSetChanged()
    }

    private fun startCountdown(textView: TextView, time: Long) {
        // Ticks every 100 ms, so the seconds display changes promptly.
        countdownTimer = PayCountdownTimer(textView, time, time, 100L)
        countdownTimer?.start()
    }

    private fun requestPay(req: PayParkReq) {
        recParkModel.payPark(req)
    }

    @SuppressLint("AutoDispose")
    private fun payWithAlipay(orderInfo: String?) {
        // payV2 blocks until the Alipay flow ends, so it runs on the io scheduler. Its result is
        // handed back with postValue to the parkParams observer on the main thread.
        Observable.create(object : ObservableOnSubscribe<Any> {
            override fun subscribe(emitter: ObservableEmitter<Any>) {
                val alipay = PayTask(this@ParkPayOrderActivity)
                val result: Map<String, String> = alipay.payV2(orderInfo, true)
                recParkModel.parkParams.postValue(result)
            }
        }).subscribeOn(Schedulers.io()).subscribe()
    }

    private fun sendWechatPay(wechatPayReq: WechatPayInfoDto?) {
        // Copies the server's prepay fields one-to-one into the WeChat SDK request.
        val request = PayReq().apply {
            appId = wechatPayReq?.appid
            partnerId = wechatPayReq?.partnerid
            prepayId = wechatPayReq?.prepayid
            packageValue = wechatPayReq?.`package`
            nonceStr = wechatPayReq?.noncestr
            timeStamp = wechatPayReq?.timestamp.toString()
            sign = wechatPayReq?.sign
        }
        // If wechatApi is null, no request is sent and nothing is shown.
        WechatPayManager.wechatApi?.sendReq(request)
    }
}
