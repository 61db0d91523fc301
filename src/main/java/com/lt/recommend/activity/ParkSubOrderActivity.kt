/*
 * Shows a parking-space reservation order built from a ParkSubInfoDto passed in through routing,
 * lets the user choose a car and a coupon, and submits the reservation. initView fills the labels,
 * registers LiveData observers on RecParkModel, then requests coupons and the reservation pop-up
 * text, while onResume reloads the car list. Choices made on other screens return through
 * onActivityResult (request 1002 for a car, 4006 for a coupon) and are kept in carId, couponId and
 * couponAmount. submitOrder builds a SubParkReq from these, and a non-null subOrder result posts a
 * success event and opens the payment screen.
 */
package com.lt.recommend.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lt.base.bean.ParkSuccessEvent
import com.lt.base.bean.account.CarNumInfoDto
import com.lt.base.bean.account.CouponInfoDto
import com.lt.base.dto.recommend.ParkSubInfoDto
import com.lt.base.dto.recommend.SubParkReq
import com.lt.base.ui.BaseToolbarActivity
import com.lt.recommend.databinding.ReActivityParkSubOrderBinding
import com.lt.recommend.model.RecParkModel
import com.lt.thirdpartysdk.bean.MapLocation
import com.lt.recommend.R
import app.config2.AppConfig
import app.util.ActivityStack
import app.util.DateUtils
import com.lt.base.util.getActivityModel
import top.limuyang2.customldialog.IOSMsgDialog
import org.greenrobot.eventbus.EventBus

@Route(path = "/recommend/recommend/parkSubOrderActivity")
class ParkSubOrderActivity : BaseToolbarActivity<ReActivityParkSubOrderBinding>(),
    View.OnClickListener {

    @JvmField
    @Autowired(name = "REC_PARK_SUB_INFO")
    var subInfo: ParkSubInfoDto? = null

    lateinit var recParkModel: RecParkModel

    /**
     * -1 means no car is selected: submitOrder checks it before sending, and both car-picker
     * launches pass it as the noCarNum flag.
     */
    var carId: Int? = -1
    /**
     * An empty id means no coupon, and submitOrder sends null in that case.
     */
    var couponId: String? = ""
    /**
     * Holds used_amount undivided; the screen shows it divided by 100 in 元.
     */
    var couponAmount: Double? = 0.0
    override fun getTitleText(): String {
        return getString(R.string.re_park_sub_order)
    }

    override fun onPreLoad() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.re_activity_park_sub_order)
        ActivityStack.getInstance().addActivity(this)
    }

    override fun initView() {
        // Must be assigned before observeViewModel and the three loads below, since recParkModel
        // is lateinit.
        recParkModel = getActivityModel(this, RecParkModel::class.java)
        binding.lifecycleOwner = this
        binding.setClickListener(this)
        binding.tvParkSpace.text =
            "${subInfo?.parkLotDto?.park_name} ${subInfo?.parkInfoDto?.space_area_code} ${subInfo?.parkInfoDto?.space_number}"
        // Pricing by times has no duration, so the duration row is hidden; the same test makes
        // submitOrder show a confirmation dialog first.
        if (subInfo?.parkPriceDto?.chargeByTimes() == true) {
            binding.tvParkSubTime.visibility = View.GONE
        } else {
            binding.tvParkSubTime.visibility = View.VISIBLE
            binding.tvParkSubTime.text = "预约时间：  ${subInfo?.hourTime}小时${subInfo?.minuteTime}分钟"
        }
        binding.tvParkPricePip.text = "收费标准：${subInfo?.pricePip}"

        binding.tvPayPrice.text = subInfo?.payPrice.toString()
        binding.tvParkTimeSlot.text = "开放时间：${subInfo?.parkInfoDto?.rental_period}"
        val rentalUserType = subInfo?.parkInfoDto?.rental_user_type
        // The price description is shown only when rental_user_type equals 2.
        binding.tvParkPriceDesc.visibility = if (rentalUserType == 2) View.VISIBLE else View.GONE

        // Missing coordinates fall back to "0.0"; the result is stored in the shared
        // AppConfig.endLocation.
        val locM = MapLocation(
            (subInfo?.parkLotDto?.latitude ?: "0.0").toDouble(),
            (subInfo?.parkLotDto?.longitude ?: "0.0").toDouble()
        )
        AppConfig.endLocation = locM
        observeViewModel()
        loadParkInfo()
        recParkModel.fetchReservePopout()
    }

    override fun onResume() {
        super.onResume()
        // Car numbers reload every time the screen returns. A non-empty result keeps the current car
        // if it is still listed, otherwise it resets carId to the first car in the list.
        refreshData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_car_num -> {
                // Opens the car picker for request 1002, handled in onActivityResult.
                ARouter.getInstance()
                    .build("/account/account/myCarNum")
                    .withInt("whereType", 1)
                    .withBoolean("noCarNum", carId == -1)
                    .navigation(this@ParkSubOrderActivity, 1002)
            }
            R.id.rl_coupon -> {
                val txt = binding.tvCouponPrice.text.toString()
                // An empty label means the coupon count has not arrived yet, and the zero-count
                // label means nothing can be chosen; in both cases no picker opens.
                if (txt.isEmpty() || txt == "0张可用") {
                    return
                }
                ARouter.getInstance()
                    .build("/account/account/publicVoucher")
                    .withString(
                        "AC_USABLE_COUPON_TYPE",
                        "subscribe"
                    )
                    .withString(
                        "AC_USABLE_COUPON_PARK_ID",
                        subInfo?.parkLotDto?.park_id.toString()
                    )
                    .navigation(this@ParkSubOrderActivity, 4006)
            }
            R.id.tv_submit_btn -> {
                submitOrder()
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // onResume runs after this, so the reload there keeps the car picked here as long as it is
        // in the returned list.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            val carDto = data?.getSerializableExtra("carNumInfo") as? CarNumInfoDto
            carId = carDto?.car_id
            val name = carDto?.car_number
            binding.tvCarNum.text = name
        } else if (resultCode == RESULT_OK && requestCode == 4006) {
            val dto =
                data?.getSerializableExtra("couponDto") as CouponInfoDto
            couponId = dto.coupon_id
            // A null used_amount counts as zero.
            val amount = dto.used_amount ?: 0.0
            couponAmount = amount
            binding.tvCouponPrice.text = "抵扣${amount / 100}元"
            // For example, payPrice "12元" with used_amount 500 gives 12 - 5.0 = 7.0, shown as
            // "7.0元".
            val money = (subInfo?.payPrice ?: "0").replace("元", "").toDouble()
            val payMoney = money - amount / 100
            // A coupon worth more than the price shows 0元 rather than a negative amount.
            binding.tvPayPrice.text = if (payMoney < 0) "0元" else "${payMoney}元"
        }
    }

    //监听ViewModel
    private fun observeViewModel() {
        // Status 1 shows the loading indicator, and any other value hides it.
        recParkModel.status.observe(this) {
            when (it) {
                1 -> {
                    restartLoading()
                }

                else -> {
                    dismissLoading()
                }
            }
        }

        recParkModel.carNumList.observe(this) {
            // A null or empty list clears the selection back to -1. Otherwise the current car stays
            // selected if it is listed, else the first car becomes the default.
            if (it == null || it.isEmpty()) {
                carId = -1
                binding.tvCarNum.text = ""
                return@observe
            }
            // For example, with carId 7 and cars [3, 7], car 7 stays selected; with carId -1 the
            // first car, 3, is chosen.
            val carDto = it.firstOrNull { c -> c?.car_id == carId } ?: it[0]
            carId = carDto?.car_id
            val name = carDto?.car_number
            binding.tvCarNum.text = name
        }

        recParkModel.subOrder.observe(this) {
            // A null order is ignored, so no event is posted and no navigation happens.
            it ?: return@observe
            EventBus.getDefault()
                .post(ParkSuccessEvent(0, "预约停车位成功"))
            // Copies the rental period and charging method from the input into the order so the
            // payment screen receives them.
            it.rental_period = subInfo?.parkInfoDto?.rental_period
            it.charging_method = subInfo?.parkPriceDto?.charging_method
            ARouter.getInstance()
                .build("/recommend/recommend/parkSubOrderPayActivity")
                .withInt("whereType", 1)
                .withString(
                    "orderTime",
                    DateUtils.formatTimestamp(System.currentTimeMillis() / 1000, "yyyy-MM-dd HH:mm:ss")
                )
                .withSerializable("REC_PARK_SUB_ORDER_INFO", it)
                .navigation(this@ParkSubOrderActivity)
        }

        recParkModel.coupons.observe(this) {
            val couponList = it?.items
            // A null item list shows the zero-count label, which onClick then treats as nothing to
            // choose.
            val couponCon = if (couponList == null) "0张可用" else "${couponList.size}张可用"
            binding.tvCouponPrice.text = couponCon
        }

    }

    private fun refreshData() {
        recParkModel.loadCarNumbers()
    }

    private fun loadParkInfo() {
        recParkModel.fetchCoupons(
            "subscribe",
            subInfo?.parkLotDto?.park_id.toString(),
            null
        )
    }

    /**
     * 提交订单
     */
    private fun submitOrder() {

        // With no car selected, the request is not built and the dialog below offers to bind one.
        if (carId != -1) {
            // The duration is sent in minutes, so 1 hour 30 minutes becomes "90".
            val time =
                ((subInfo?.hourTime ?: 0) * 60 + (subInfo?.minuteTime ?: 0)).toString()
            // Spaces chosen on the map are identified by map_space_id, and all others by space_id.
            val spaceId = if (subInfo?.parkInfoDto?.isMapCheck == true) {
                 subInfo?.parkInfoDto?.map_space_id
            }else{
                subInfo?.parkInfoDto?.space_id
            }
            val reqDto = SubParkReq(
                subInfo?.parkLotDto?.park_id.toString(),
                spaceId.toString(),
                carId.toString(),
                time,
                if (couponId?.isNotEmpty() == true)
                    couponId
                    else null)
            if (subInfo?.parkPriceDto?.chargeByTimes() == true) {
                // Uses the text loaded by fetchReservePopout in initView; if it has not arrived or
                // is null, the built-in notice is shown. Only the agree button sends the request.
                val reserveDto = recParkModel.reservePopout.value
                IOSMsgDialog.init(supportFragmentManager).setMessage(
                    reserveDto?.reserve_popout ?: "尊敬的用户，您好，请尽量在1小时内到达车场，超过1小时我们将无法保证为您保留预约的车位，谢谢配合。"
                ).setWidthScale(0.75f).setCancelableOutside(false).setNegativeButton("不同意", DisagreeClickListener, Color.parseColor("#ff000000"))
                    .setPositiveButton(
                        "同意",
                        View.OnClickListener {
                            recParkModel.subscribePark(reqDto)
                        }
                    )
                    .show()
                return
            }
            recParkModel.subscribePark(reqDto)
            return
        }
        // The confirm button opens the same car picker as the car row, for request 1002.
        IOSMsgDialog.init(supportFragmentManager)
            .setMessage("您尚未绑定车牌，是否绑定?").setWidthScale(0.75f)
            .setNegativeButton("否", CancelClickListener, Color.parseColor("#ff000000"))
            .setPositiveButton(
                "是",
                View.OnClickListener {
                    ARouter.getInstance()
                        .build("/account/account/myCarNum")
                        .withInt("whereType", 1)
                        .withBoolean("noCarNum", carId == -1)
                        .navigation(this@ParkSubOrderActivity, 1002)
                }
            )
            .show()
    }
    /**
     * Empty handlers: the disagree and cancel buttons run no code of their own.
     */
    object DisagreeClickListener : View.OnClickListener {
        override fun onClick(view: View) {
        }
    }

    object CancelClickListener : View.OnClickListener {
        override fun onClick(view: View?) {

        }
    }

}
