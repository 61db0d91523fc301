/*
 * Shows the result screen after a parking reservation or payment, using router-injected order data
 * to fill in labels and to choose between two modes. A whereType of 2 selects the payment-finished
 * wording and a review button. Any other value, including null, selects the reservation wording
 * and a navigation button. In reservation mode the button asks RecommendModel for order details,
 * and the observer registered in observeData opens map navigation once those details arrive.
 * initView assigns recommendModel before calling observeData because the observers read that
 * field.
 */
package com.lt.recommend.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.lt.recommend.R
import app.config2.AppConfig
import app.log.Logger
import app.util.ActivityStack
import app.util.divide2
import com.lt.base.util.getActivityModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.lt.base.bean.PaySuccessEvent
import com.lt.base.bean.recommend.SubParkOrderDto
import com.lt.base.ui.BaseToolbarActivity
import com.lt.recommend.databinding.ReActivityParkSubResultBinding
import com.lt.recommend.model.RecommendModel
import com.lt.thirdpartysdk.bean.MapLocation
import kotlin.jvm.JvmField

@Route(path = "/recommend/recommend/parkSubPayResultActivity")
class ParkSubResultActivity : BaseToolbarActivity<ReActivityParkSubResultBinding>(),
    View.OnClickListener {


    /**
     * ARouter fills this from the extra keyed REC_PARK_SUB_ORDER_INFO. Every read below goes
     * through safe calls, so the screen still renders when the order is absent.
     */
    @Autowired(name = "REC_PARK_SUB_ORDER_INFO")
    @JvmField
    var parkSubOrder: SubParkOrderDto? = null

    @Autowired
    @JvmField
    var orderTime: String? = ""

    /**
     * Only the value 2 switches to payment-finished mode. Null and every other value fall into
     * reservation mode, and the same check is repeated in getTitleText, initView and onClick.
     */
    @Autowired
    @JvmField
    var whereType: Int? = 0

    private lateinit var recommendModel: RecommendModel

    override fun getTitleText(): String {
        return if(whereType==null || whereType!=2){
            getString(R.string.re_park_pay_result)
        }else{
            getString(R.string.re_park_pay_end_result)
        }


    }

    override fun onPreLoad() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleBarVisible(true)
        setContentView(R.layout.re_activity_park_sub_result)
    }

    override fun initView() {

        // This is assigned before observeData runs, so the observers attach to this model
        // instance.
        recommendModel = getActivityModel(this, RecommendModel::class.java)
        binding.setClickListener(this)

        observeData()


        ActivityStack.getInstance().finishAll()
        // Announce the successful payment on the event bus
        org.greenrobot.eventbus.EventBus.getDefault().post(PaySuccessEvent(0, "支付成功"))



        if (whereType==null || whereType!=2) {
            binding.tvTitle.text = "预约成功~"
            binding.tvOrderTitle.text = "预约详情"
            binding.tvNavigationBtn.text = "开始导航"
        }else {
            binding.tvTitle.text = "付款成功~"
            binding.tvOrderTitle.text = "订单详情"
            binding.tvNavigationBtn.text = "去评价"
        }

        binding.tvParkOrderTime.text = "下单时间："+orderTime

        binding.tvParkSpace.text = parkSubOrder?.body
        // Per-use pricing from chargeByTimes hides the reservation duration row. Otherwise the
        // duration in minutes is shown next to an hourly rate.
        if (parkSubOrder?.chargeByTimes() == true) {
            binding.tvParkSubTime.visibility = View.GONE
            // A null fee is treated as 0. For example, a fee of 500 becomes 500.0 and is passed
            // with 100.0 to divide2 to get the displayed amount.
            binding.tvParkPricePip.text = "收费标准：${parkSubOrder?.fees.let { it ?: 0 }
                .toDouble().divide2(100.0)}元/次"
        } else {
            binding.tvParkSubTime.visibility = View.VISIBLE
            binding.tvParkSubTime.text = "预约时长： ${parkSubOrder?.apt_stop_time}分钟"
            binding.tvParkPricePip.text = "收费标准：${parkSubOrder?.fees.let { it ?: 0 }
                .toDouble().divide2(100.0)}元/小时"
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_navigation_btn -> {
                // Reservation mode only starts an asynchronous load here. Navigation happens
                // later, in the orderDetails observer.
                if(whereType==null || whereType!=2) {
                    loadOrderDetails()
                }else {
                    ARouter.getInstance().build("/account/account/myTripOrderAssess")
                        .withString("orderId", parkSubOrder?.order_id?.toString())
                        .navigation(this)

                    // The screen finishes right after launching the review page, so going back
                    // from that page does not return here.
                    finish()
                }

            }
        }
    }

    private fun observeData() {
        // A status of 1 shows the loading indicator, and any other status hides it.
        recommendModel.status.observe(this, Observer {
            when (it) {
                1 -> {
                    restartLoading()
                }
                else -> {
                    dismissLoading()
                }
            }
        })
        recommendModel.orderDetails.observe(this, Observer {
            // Null details are ignored, so no navigation starts until a loaded value arrives.
            it ?: return@Observer

            Logger.log("订单信息${Gson().toJson(it)}")

            // The start point comes from AppConfig.startLocation. The end point parses the order's
            // latitude and longitude strings, and either one falls back to "0.00" (0.0) when it is
            // null.
            ARouter.getInstance().build("/recommend/recommend/mapNavigationActivity")
                .withParcelable("NE_MAP_START_LATLNG", AppConfig.startLocation)
                .withParcelable("NE_MAP_END_LATLNG",
                    MapLocation(
                        it.latitude.let { it ?: "0.00" }.toDouble(),
                        it.longitude.let { it ?: "0.00" }.toDouble()))
                .withSerializable("REC_ORDER_DETAILS_INFO", it)
                .navigation(this)
        })
    }

    private fun loadOrderDetails() {
        // When the order or its id is null, toString yields the text "null", and that text is what
        // the model receives.
        recommendModel.loadOrderDetails(parkSubOrder?.order_id.toString())
    }


}
