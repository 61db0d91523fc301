/*
 * Shows one parking trip order and offers the next step for its status. initView has TripModel
 * load the order by orderId. The orderDetails observer stores the order and calls renderOrderInfo,
 * which fills every text line, the star rating and the review image list, then picks which
 * sections show and what the two bottom buttons say. onClick reads those button labels back to
 * decide what to do, so the labels set in renderOrderInfo and the cases in onClick must stay in
 * step. Cancelling or a successful review closes the screen and returns orderId to the caller; a
 * payment event with result 0 also closes it.
 */
package com.lt.account.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.hjq.toast.ToastUtils
import com.lt.account.R
import account.adapter.OrderAssessImageItemBinder
import com.lt.account.databinding.AcActivityTripOrderInfoBinding
import com.lt.account.model.TripModel
import com.lt.base.bean.PaySuccessEvent
import com.lt.base.bean.account.OrderDetailsDto
import com.lt.base.bean.recommend.ParkLotDto
import com.lt.base.bean.recommend.SubParkOrderDto
import app.config2.AppConfig
import com.lt.base.ui.BaseToolbarActivity
import com.lt.base.util.getActivityModel
import com.lt.base.widget.RatingBar
import com.lt.thirdpartysdk.bean.MapLocation
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.limuyang2.customldialog.IOSMsgDialog

/**
 * 行程订单详情
 */
@Route(path = "/account/account/myTripOrderInfo")
class TripOrderInfoActivity : BaseToolbarActivity<AcActivityTripOrderInfoBinding>(),
    View.OnClickListener {
    @Autowired()
    @JvmField
    var orderId: String? = ""
    /**
     * Assigned first in initView; being lateinit, any read before that throws.
     */
    private lateinit var tripModel: TripModel
    /**
     * Used by registerBinders, setupRecyclerView and renderOrderInfo. Only String items have a
     * binder, so review covers must arrive as strings to be shown.
     */
    private val adapter = MultiTypeAdapter()
    override fun getTitleText(): String {
        return getString(R.string.ac_trip_info)
    }

    /**
     * Latest order from the model, null until the first load arrives, so every read below uses
     * safe calls and falls back to a placeholder, zero or false.
     */
    private var orderDetails: OrderDetailsDto? = null
    /**
     * Created on the first render and reused afterwards: each render clears and refills this same
     * list and gives it to the adapter.
     */
    private var assessImages: MutableList<Any>? = null
    /**
     * Must run before the adapter gets items, which first happens in renderOrderInfo.
     */
    private fun registerBinders() {
        adapter.register(
            String::class.java,
            OrderAssessImageItemBinder()
        )
    }

    override fun onPreLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_trip_order_info)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Order matters: the model is assigned before anything reads it, the observers attach before
     * loadOrderDetails starts the request, and the binder is registered before the list is
     * attached.
     */
    override fun initView() {
        tripModel = getActivityModel(this, TripModel::class.java)
        binding.clickListener = this
        observeViewModel()
        registerBinders()
        setupRecyclerView()
        loadOrderDetails()
    }

    /**
     * Dispatches first on which button was tapped and then on its current label, which
     * renderOrderInfo set from the order status. A label with no case here does nothing when
     * tapped, so renaming a label means changing both places.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_left_btn -> {
                val btnText = findViewById<TextView>(R.id.tv_left_btn).text.toString()
                // Trimmed, so whitespace around the label does not stop a match.
                when (btnText.trim()) {
                    "取消预约" -> {
                        // Asks for confirmation first; only the positive button reaches
                        // cancelOrder, and the negative button is given CancelClickListener, whose
                        // onClick body is empty.
                        IOSMsgDialog.init(supportFragmentManager)
                                .setTitle("是否取消订单?")
                                .setMessage("订单一旦取消，我们将按照预约时长来收取一定比例的费用。剩余费用，我们将原路退还您的预约费用")
                                .setWidthScale(0.75f)
                                .setNegativeButton("取消", CancelClickListener, Color.parseColor("#ff000000"))
                            .setPositiveButton("确认", View.OnClickListener {
                                cancelOrder()
                            }
                        ).show()
                    }
                    "去付尾款" -> {
                        // Only starts the balance lookup; navigation to the pay screen happens
                        // later in the balanceOrder observer, or a toast appears if nothing is
                        // found.
                        payBalance()
                    }
                    "去评价" -> {
                        // Request code 4004 is matched in onActivityResult, which closes this
                        // screen when the review screen reports success. The extra is null when
                        // orderDetails or its order_id is null.
                        ARouter.getInstance().build("/account/account/myTripOrderAssess")
                            .withString("orderId", orderDetails?.order_id?.toString())
                            .navigation(this, 4004)
                    }
                    "再次预约" -> {
                        // Starts a new booking for the same lot, passing only its id, name and
                        // coordinates; a missing latitude or longitude is sent as "0.00".
                        ARouter.getInstance().build("/recommend/recommend/parkSubscribeActivity")
                            .withSerializable(
                                "REC_PARK_INFO",
                                ParkLotDto(
                                    park_id = orderDetails?.park_id,
                                    park_name = orderDetails?.park_name,
                                    latitude = orderDetails?.latitude ?: "0.00",
                                    longitude = orderDetails?.longitude ?: "0.00"
                                )
                            ).navigation(this)
                    }
                    "继续付款" -> {
                        // whereType is 1 on this path and 2 on the balance path. fees truncates
                        // the order amount, so 99.9 becomes 99; a missing subscribe_time becomes
                        // the text "null" through toString on a nullable value; has_lock is always
                        // false.
                        ARouter.getInstance().build("/recommend/recommend/parkSubOrderPayActivity")
                            .withInt(
                                "whereType", 1
                            ).withString("orderTime", orderDetails?.add_time)
                            .withSerializable(
                                "REC_PARK_SUB_ORDER_INFO",
                                SubParkOrderDto(
                                    order_id = orderDetails?.order_id,
                                    order_no = orderDetails?.order_no,
                                    paid_no = orderDetails?.order?.paid_no,
                                    amount = orderDetails?.order?.paid_amount,
                                    has_paid = orderDetails?.order?.has_paid,
                                    fees = (orderDetails?.order?.amount ?: 0.0).toInt(),
                                    apt_stop_time = orderDetails?.subscribe?.subscribe_time.toString(),
                                    type = "",
                                    body = orderDetails?.park_name,
                                    expired = orderDetails?.order?.expired,
                                    has_lock = false
                                )
                            ).navigation(this)
                    }
                    "寻车" -> {
                        // Opens the map route from AppConfig.startLocation to the lot, with 0.0
                        // for a missing coordinate. Unlike the "立即导航" path it sends the order id,
                        // the space's lock flag (false when unknown) and the lot maps; a missing
                        // order_id is sent as the text "null".
                        ARouter.getInstance().build("/recommend/recommend/mapNavigationActivity")
                            .withString("orderId", orderDetails?.order_id.toString())
                            .withBoolean(
                                "isHasLock",
                                orderDetails?.park_space?.has_lock ?: false
                            ).withParcelable(
                                "NE_MAP_START_LATLNG",
                                AppConfig.startLocation
                            )
                            .withParcelable(
                                "NE_MAP_END_LATLNG",
                                MapLocation(
                                    (orderDetails?.latitude ?: "0.0").toDouble(),
                                    (orderDetails?.longitude ?: "0.0").toDouble()
                                )
                            ).withSerializable("REC_MAPS_INFO", orderDetails?.maps)
                            .navigation(this)
                    }
                }
            }
            R.id.tv_right_btn -> {
                val btnText = findViewById<TextView>(R.id.tv_right_btn).text.toString()
                when (btnText.trim()) {
                    "立即导航" -> {
                        // Same map screen as the "寻车" case, but it sends the whole loaded order
                        // under REC_ORDER_DETAILS_INFO instead of the id, lock flag and maps.
                        ARouter.getInstance().build("/recommend/recommend/mapNavigationActivity")
                            .withParcelable(
                                "NE_MAP_START_LATLNG",
                                AppConfig.startLocation
                            )
                            .withParcelable(
                                "NE_MAP_END_LATLNG",
                                MapLocation(
                                    (orderDetails?.latitude ?: "0.0").toDouble(),
                                    (orderDetails?.longitude ?: "0.0").toDouble()
                                )
                            ).withSerializable("REC_ORDER_DETAILS_INFO", this@TripOrderInfoActivity.orderDetails)
                            .navigation(this)
                    }
                    "继续付款" -> {
                        // Builds the same payload as the left button's "继续付款" case; the two copies
                        // are separate, so an edit to one is not picked up by the other.
                        ARouter.getInstance().build("/recommend/recommend/parkSubOrderPayActivity")
                            .withInt(
                                "whereType", 1
                            ).withString("orderTime", orderDetails?.add_time)
                            .withSerializable(
                                "REC_PARK_SUB_ORDER_INFO",
                                SubParkOrderDto(
                                    order_id = orderDetails?.order_id,
                                    order_no = orderDetails?.order_no,
                                    paid_no = orderDetails?.order?.paid_no,
                                    amount = orderDetails?.order?.paid_amount,
                                    has_paid = orderDetails?.order?.has_paid,
                                    fees = (orderDetails?.order?.amount ?: 0.0).toInt(),
                                    apt_stop_time = orderDetails?.subscribe?.subscribe_time.toString(),
                                    type = "",
                                    body = orderDetails?.park_name,
                                    expired = orderDetails?.order?.expired,
                                    has_lock = false
                                )
                            ).navigation(this)
                    }
                }
            }
        }
    }

    /**
     * Only a RESULT_OK answer to request code 4004, sent when the review screen is opened, is
     * handled; everything else is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                4004 -> {
                    val result = data?.getStringExtra("orderAssess")
                    // Any other value, or no data intent at all, leaves the screen open.
                    if (result == "success") {
                        val intent = Intent()
                        // Returns this screen's orderId under the assessOrder key before closing.
                        intent.putExtra("assessOrder", orderId)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * EventBus subscriber delivered on the main thread; a payResult of 0 closes this screen
     * without setting a result, and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("AutoDispose")
    fun onPaySuccess(event: PaySuccessEvent) {
        if (event.payResult == 0) {
            finish()
        }
    }

    private fun cancelOrder() {
        // The outcome arrives later through agreeResult in observeViewModel.
        tripModel.respondCancelOrder(orderId ?: "")
    }

    private fun payBalance() {
        // The outcome arrives later through balanceOrder in observeViewModel.
        tripModel.loadBalanceOrder(orderId ?: "")
    }

    private fun setupRecyclerView() {
        val rvAssessImg = findViewById<RecyclerView>(R.id.rv_assess_img)
        (rvAssessImg.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Keeps the list from taking focus.
        rvAssessImg.isFocusable = false
        rvAssessImg.layoutManager = LinearLayoutManager(this)
        rvAssessImg.adapter = adapter
    }

    private fun loadOrderDetails() {
        // The true flag is passed to TripModel unchanged; the order comes back through the
        // orderDetails observer and the loading state through status.
        tripModel.loadOrderDetails(
            orderId ?: "", true
        )
    }


    /**
     * Every observer is tied to this activity's lifecycle, so callbacks stop once it is destroyed.
     */
    private fun observeViewModel() {
        tripModel.status.observe(this, { status ->
            when (status) {
                // Status 1 shows the loading view; every other value hides it.
                1 -> {
                    restartLoading()
                }
                else -> {
                    dismissLoading()
                }
            }
        })
        tripModel.orderDetails.observe(this, {
            // Null values are skipped, so the order already on screen stays as it is.
            if (it == null) return@observe
            // Stored before rendering because renderOrderInfo reads its text lines from this field
            // and uses its parameter only for the status branches.
            orderDetails = it
            renderOrderInfo(it)
        })
        tripModel.agreeResult.observe(this, {
            if (it == null) return@observe
            // Only true closes the screen, returning orderId under the cancelOrder key; false
            // leaves it open.
            if (it) {
                val intent = Intent()
                intent.putExtra("cancelOrder", orderId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        tripModel.balanceOrder.observe(this, {
            if (it == null) {
                // A null balance order only shows this toast; the screen stays and nothing opens.
                ToastUtils.show("未查询到尾款订单信息")
                return@observe
            }
            // Copies the balance order into the form the pay screen takes; has_lock is always
            // false here.
            val orderSuccess = SubParkOrderDto(
                order_id = it.order_id,
                order_no = it.order_no,
                paid_no = it.paid_no,
                amount = it.amount,
                has_paid = it.has_paid,
                fees = it.fees,
                apt_stop_time = it.stop_time,
                type = it.type,
                body = it.body,
                expired = it.expired,
                has_lock = false
            )
            // whereType 2 on this path; orderTime still comes from the loaded order details, not
            // from the balance order.
            ARouter.getInstance().build("/recommend/recommend/parkSubOrderPayActivity")
                .withInt(
                    "whereType", 2
                ).withString("orderTime", orderDetails?.add_time)
                .withSerializable(
                    "REC_PARK_SUB_ORDER_INFO", orderSuccess
                ).navigation(this)
        })
    }


    /**
     * Rewrites every line, the rating, the image list, the buttons and the section visibility each
     * time, so it can run again after a new load without leftovers from the previous render.
     */
    private fun renderOrderInfo(orderInfo: OrderDetailsDto?) {
        findViewById<TextView>(R.id.tv_trip_order_no).text =
            "订单编号：" + (orderDetails?.order_no ?: "-")
        findViewById<TextView>(R.id.tv_trip_park_space).text =
            "预定停车场：" + (orderDetails?.park_name ?: "-")
        findViewById<TextView>(R.id.tv_trip_park_lot).text =
            "预定车位：" + (orderDetails?.park_space?.park_space_number ?: "-")
        findViewById<TextView>(R.id.tv_trip_car_num).text =
            "预定车辆：" + (orderDetails?.subscribe_car_number ?: "-")
        findViewById<TextView>(R.id.tv_trip_order_time).text =
            "下单时间：" + (orderDetails?.add_time ?: "-")
        findViewById<TextView>(R.id.tv_trip_order_status).text =
            "行程状态：" + (orderDetails?.status_rename ?: "-")
        // Per-use orders hide the booked duration and parking fee lines and show the rate per use;
        // others show both lines and a rate per hour. Example: subscribe_unit_amount 500 shows 5.0
        // in either case, and null shows -.
        if (orderInfo != null && orderInfo.chargeByTimes()) {
            findViewById<TextView>(R.id.tv_sub_time_long).visibility = View.GONE
            findViewById<TextView>(R.id.tv_sub_fees).text =
                "收费标准：" + (orderDetails?.subscribe?.subscribe_unit_amount?.let { it / 100.0 }
                    ?: "-") + " 元/次"
            findViewById<TextView>(R.id.tv_order_park_price).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_sub_time_long).visibility = View.VISIBLE
            // Splits minutes into hours and remainder: subscribe_time 150 gives 150 / 60 = 2 and
            // 150 % 60 = 30; null counts as 0 and shows 0 and 0.
            findViewById<TextView>(R.id.tv_sub_time_long).text =
                "预定时长：" + (orderDetails?.subscribe?.subscribe_time.let {
                    (it ?: 0) / 60
                }) + "小时" + (orderDetails?.subscribe?.subscribe_time.let {
                    (it ?: 0) % 60
                }) + "分钟"
            findViewById<TextView>(R.id.tv_sub_fees).text =
                "收费标准：" + (orderDetails?.subscribe?.subscribe_unit_amount?.let { it / 100.0 }
                    ?: "-") + " 元/小时"
            findViewById<TextView>(R.id.tv_order_park_price).visibility = View.VISIBLE

            // Amounts are divided by 100.0 for display, so 1250 shows 12.5; unlike the rate lines,
            // a missing amount shows 0.0 instead of -.
            findViewById<TextView>(R.id.tv_order_park_price).text =
                "停车费用：" + (orderDetails?.stop?.amount.let {
                    (it ?: 0.0)
                } / 100.0) + "元"
        }
        // Both the order time and the booking time lines show add_time.
        findViewById<TextView>(R.id.tv_sub_order_time).text =
            "预约时间：" + (orderDetails?.add_time ?: "-")
        findViewById<TextView>(R.id.tv_sub_price).text =
            "预约收费：" + (orderDetails?.subscribe?.subscribe_amount.let { (it ?: 0.0) } / 100.0) + "元"


        // Same hours and minutes split as the booked duration, here from stop_use_time, with null
        // shown as 0 and 0.
        findViewById<TextView>(R.id.tv_park_time_long).text =
            "停车时长：" + (orderDetails?.stop?.stop_use_time.let {
                (it ?: 0) / 60
            }) + "小时" + (orderDetails?.stop?.stop_use_time.let {
                (it ?: 0) % 60
            }) + "分钟"
        findViewById<TextView>(R.id.tv_park_start_time).text =
            "进场时间：" + (orderDetails?.stop?.car_in_time ?: "-")
        findViewById<TextView>(R.id.tv_park_end_time).text =
            "出场时间：" + (orderDetails?.stop?.car_out_time ?: "-")

        findViewById<TextView>(R.id.tv_park_fees).text =
            "收费标准：" + (orderDetails?.subscribe?.subscribe_unit_amount?.let { it / 100.0 }
                ?: "-") + " 元/小时"
        findViewById<TextView>(R.id.tv_park_price).text =
            "停车费用：" + (orderDetails?.stop?.amount.let { (it ?: 0.0) } / 100.0) + "元"

        // This line reads subscribe_amount from the order record, while the booking section above
        // reads it from the subscribe record.
        findViewById<TextView>(R.id.tv_order_sub_price).text =
            "预约收费：" + (orderDetails?.order?.subscribe_amount.let { (it ?: 0.0) } / 100.0) + "元"
        // Same division by 100.0 as the other amounts, but with no currency suffix after the
        // value.
        findViewById<TextView>(R.id.tv_order_coupons).text =
            "抵用券：" + (orderDetails?.order?.coupon_amount.let { (it ?: 0.0) } / 100.0)
        findViewById<TextView>(R.id.tv_order_pay_price).text =
            "应付费用：" + (orderDetails?.order?.paid_amount.let { (it ?: 0.0) } / 100.0) + "元"
        findViewById<TextView>(R.id.tv_order_pay_status).text =
            "付款状态：" + (orderDetails?.status_rename ?: "-")
        findViewById<TextView>(R.id.tv_order_pay_type).text =
            "交易方式：" + (orderDetails?.order?.paid_gateway_name ?: "-")
        findViewById<TextView>(R.id.tv_order_pay_time).text =
            "支付时间：" + (orderDetails?.order?.paid_time ?: "-")

        // With no comment the value is concatenated as the text null, since there is no fallback
        // here.
        findViewById<TextView>(R.id.tv_order_assess_content).text =
            "评论内容：" + orderDetails?.comment?.content
        // An absent rate counts as "0"; an empty string gives zero stars; any other value is
        // parsed as a float, so "4.5" gives 4.5 stars.
        val rate = orderDetails?.comment?.rate ?: "0"
        if (rate.isEmpty()) {
            findViewById<RatingBar>(R.id.rb_score).setStar(0f)
        } else {
            findViewById<RatingBar>(R.id.rb_score).setStar((orderDetails?.comment?.rate ?: "0").toFloat())
        }
        if (assessImages == null) {
            assessImages = arrayListOf()
        }
        // Cleared and refilled instead of replaced, so the adapter keeps the same list instance;
        // no comment or no covers leaves it empty.
        assessImages?.clear()
        assessImages?.addAll(orderDetails?.comment?.covers ?: arrayListOf())
        adapter.items = assessImages ?: arrayListOf()
        // A full refresh, since the list may have changed completely.
        adapter.notifyDataSetChanged()
        findViewById<TextView>(R.id.tv_order_assess_time).text =
            "评论时间：" + orderDetails?.comment?.comment_time

        // Resets the left button to its default colours and hides the right one before the status
        // switch, so styling from an earlier render does not carry over; each branch changes only
        // what differs.
        findViewById<TextView>(
            R.id.tv_left_btn
        ).setTextColor(ContextCompat.getColor(this, R.color.white))
        findViewById<TextView>(R.id.tv_left_btn).setBackgroundResource(R.drawable.ba_back_change_yellow_5)
        findViewById<TextView>(R.id.tv_right_btn).visibility = View.GONE
        // A null order or an unknown status falls through to else.
        when (orderInfo?.status) {
            "pending" -> {
                // Pending: cancel on the left with the outlined style, continue payment on the
                // right; the parking and review sections stay hidden.
                findViewById<TextView>(R.id.tv_left_btn).text = "取消预约"
                findViewById<TextView>(
                    R.id.tv_left_btn
                ).setTextColor(ContextCompat.getColor(this, R.color.color_yellow_FF981C))
                findViewById<TextView>(R.id.tv_left_btn).setBackgroundResource(R.drawable.ba_back_yellow_line_white_round_5)
                findViewById<TextView>(R.id.tv_right_btn).text = "继续付款"
                findViewById<TextView>(R.id.tv_left_btn).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_right_btn).visibility = View.VISIBLE

                findViewById<LinearLayout>(R.id.ll_order_trip).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_order_subscribe).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_order_park).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_order_info).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_order_assess).visibility = View.GONE
            }
            "refunded", "has_refund" -> {
                // Refunded: no buttons; the parking section shows unless the order charges per
                // use.
                findViewById<TextView>(R.id.tv_left_btn).visibility = View.GONE

                findViewById<LinearLayout>(R.id.ll_order_trip).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_order_subscribe).visibility = View.VISIBLE
                if (orderInfo.chargeByTimes()) {
                    findViewById<LinearLayout>(R.id.ll_order_park).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.ll_order_park).visibility = View.VISIBLE

                }
                findViewById<LinearLayout>(R.id.ll_order_info).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_order_assess).visibility = View.GONE
            }
            "cancelled" -> {
                // Cancelled: no buttons and no parking section.
                findViewById<TextView>(R.id.tv_left_btn).visibility = View.GONE

                findViewById<LinearLayout>(R.id.ll_order_trip).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_order_subscribe).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_order_park).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_order_info).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_order_assess).visibility = View.GONE
            }
            "paid" -> {
                // Only an explicit true counts as having arrived; false or null gets the cancel
                // and navigate pair instead.
                if (orderInfo.has_came == true) {
                    // After arrival the only action is finding the car; the right button stays
                    // hidden from the reset.
                    findViewById<TextView>(R.id.tv_left_btn).text = "寻车"
                    findViewById<TextView>(R.id.tv_left_btn).visibility = View.VISIBLE

                    findViewById<LinearLayout>(R.id.ll_order_trip).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_order_subscribe).visibility = View.VISIBLE
                    if (orderInfo.chargeByTimes()) {
                        findViewById<LinearLayout>(R.id.ll_order_park).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_order_park).visibility = View.VISIBLE

                    }
                    findViewById<LinearLayout>(R.id.ll_order_info).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_order_assess).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_left_btn).text = "取消预约"
                    findViewById<TextView>(
                        R.id.tv_left_btn
                    ).setTextColor(ContextCompat.getColor(this, R.color.color_yellow_FF981C))
                    findViewById<TextView>(R.id.tv_left_btn).setBackgroundResource(
                        R.drawable.ba_back_yellow_line_white_round_5
                    )
                    findViewById<TextView>(R.id.tv_right_btn).text = "立即导航"
                    findViewById<TextView>(R.id.tv_left_btn).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_right_btn).visibility = View.VISIBLE

                    findViewById<LinearLayout>(R.id.ll_order_trip).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_order_subscribe).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_order_park).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_order_info).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_order_assess).visibility = View.GONE
                }
            }
            "finished" -> {
                // has_final_paid true yields "去付尾款", which starts the balance lookup; false or
                // null yields "去评价", which opens the review screen.
                findViewById<TextView>(R.id.tv_left_btn).text = if (orderInfo?.has_final_paid == true) {
                    "去付尾款"
                } else {
                    "去评价"
                }
                findViewById<TextView>(R.id.tv_left_btn).visibility = View.VISIBLE

                findViewById<LinearLayout>(R.id.ll_order_trip).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_order_subscribe).visibility = View.VISIBLE
                if (orderInfo.chargeByTimes()) {
                    findViewById<LinearLayout>(R.id.ll_order_park).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.ll_order_park).visibility = View.VISIBLE

                }
                findViewById<LinearLayout>(R.id.ll_order_info).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_order_assess).visibility = View.GONE
            }
            "commented" -> {
                // Commented orders get the rebook button and are the only status that shows the
                // review section.
                findViewById<TextView>(R.id.tv_left_btn).text = "再次预约"
                findViewById<TextView>(R.id.tv_left_btn).visibility = View.VISIBLE

                findViewById<LinearLayout>(R.id.ll_order_trip).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_order_subscribe).visibility = View.VISIBLE
                if (orderInfo.chargeByTimes()) {
                    findViewById<LinearLayout>(R.id.ll_order_park).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.ll_order_park).visibility = View.VISIBLE

                }
                findViewById<LinearLayout>(R.id.ll_order_info).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_order_assess).visibility = View.VISIBLE
            }
            else -> {
                // Unknown status or no order: no buttons, and the parking section shows unless the
                // order is known to charge per use.
                findViewById<TextView>(R.id.tv_left_btn).visibility = View.GONE

                findViewById<LinearLayout>(R.id.ll_order_trip).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_order_subscribe).visibility = View.VISIBLE
                if (orderInfo != null && orderInfo.chargeByTimes()) {
                    findViewById<LinearLayout>(R.id.ll_order_park).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.ll_order_park).visibility = View.VISIBLE
                }
                findViewById<LinearLayout>(R.id.ll_order_info).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_order_assess).visibility = View.GONE
            }
        }
    }

    /**
     * Used as the negative action of the cancel dialog; it runs no code of its own.
     */
    private object CancelClickListener : View.OnClickListener {
        override fun onClick(it: View?) {
        }
    }
}
