/*
 * Shows one find-car order. initView obtains RecommendModel, registers observers, then requests
 * order details using findCarInfo's order_id. When details arrive, they are cached in
 * orderDetails, a map URL is loaded into the WebView and the text views are filled. Tapping
 * tv_find_car opens the navigation route with the current start location and the order's
 * coordinates, then closes this screen. While the model's status is 1 a loading indicator shows;
 * any other status hides it.
 */
package com.lt.recommend.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.config2.AppConfig
import app.util.ClickGuard
import com.lt.base.util.getActivityModel
import com.lt.recommend.R
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.lt.base.bean.account.FindCarDto
import com.lt.base.bean.account.OrderDetailsDto
import com.lt.base.ui.BaseWebMapActivity
import com.lt.recommend.databinding.ReActivityFindCarDetailsBinding
import com.lt.recommend.model.RecommendModel
import com.lt.thirdpartysdk.bean.MapLocation
import kotlin.jvm.JvmField

/**
 * 寻车详情
 *
 */

@Route(path = "/recommend/recommend/mapSearchCarDetailsActivity")
class FindCarDetailsActivity : BaseWebMapActivity<ReActivityFindCarDetailsBinding>(), View.OnClickListener {

    /**
     * Set by the generated injector from the intent. Title, address and the order id request all
     * fall back when it is null.
     */
    @Autowired(name = "REC_FIND_cAR_DETAILS_INFO")
    @JvmField
    var findCarInfo: FindCarDto? = null

    lateinit var recommendModel: RecommendModel

    override fun getTitleText(): String {
        // With no injected info, the title is an empty string.
        return findCarInfo?.park_name ?: ""
    }

    override fun onPreLoad() {

    }

    override fun getLayoutId(): Int {
        return R.layout.re_activity_find_car_details
    }

    override fun getWebView(): WebView {
        return findViewById<WebView>(R.id.wv_park_map)
    }

    override fun onWebError(type: Int, data: String?) {
    }

    override fun onWebPageLoaded() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        recommendModel = this.getActivityModel(RecommendModel::class.java)
        dataBinding.setClickListener(this)
        observeModel()

        // Observers are attached before the request starts.
        requestFindCarDetails()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_find_car -> {
                // Repeated fast taps are dropped before any checks run.
                if (ClickGuard.isFastClick()) {
                    return
                }
                // orderDetails stays null until a non-null value arrives from the model. Until
                // then, a tap only shows a toast.
                if (orderDetails == null) {
                    ToastUtils.show("请退出重新获取寻车订单详情")
                    return
                }

                ARouter.getInstance().build("/recommend/recommend/mapNavigationActivity")
                        .withInt("whereType", 1)
                        .withParcelable("NE_MAP_START_LATLNG", AppConfig.startLocation)
                        .withParcelable("NE_MAP_END_LATLNG", MapLocation((orderDetails?.latitude ?: "0.0").toDouble(), (orderDetails?.longitude ?: "0.0").toDouble()))
                        .withSerializable("REC_ORDER_DETAILS_INFO", orderDetails)
                        .navigation(this)
                // Finishing after navigation removes this screen from the back stack.
                finish()
            }
        }
    }

    /**
     * Holds the latest non-null details for the click handler.
     */
    private var orderDetails: OrderDetailsDto? = null

    private fun observeModel() {
        recommendModel.status.observe(this, Observer {
            when (it) {
                1 -> {
                    this.restartLoading()
                }
                else -> {
                    this.dismissLoading()
                }
            }
        })
        recommendModel.orderDetails.observe(this, Observer {
            // Null values are skipped, so a cached order is never cleared here.
            it ?: return@Observer
            orderDetails = it
            showOrderDetails(it)
        })
    }

    private fun requestFindCarDetails() {
        // toString on a null order_id, or a null findCarInfo, sends the text "null" as the id.
        recommendModel.loadOrderDetails(findCarInfo?.order_id.toString())
    }

    private fun showOrderDetails(orderDetails: OrderDetailsDto?) {
        // Without a find_car_url, an empty URL is loaded.
        findViewById<WebView>(R.id.wv_park_map).loadUrl(orderDetails?.maps?.find_car_url ?: "")

        findViewById<TextView>(R.id.tv_park_name).text = "${orderDetails?.park_name ?: "-"}"
        // The address comes from findCarInfo, not from the fetched order. Every field falls back
        // to "-".
        findViewById<TextView>(R.id.tv_park_address).text = "${findCarInfo?.park_address ?: "-"}"
        findViewById<TextView>(R.id.tv_park_space).text = "当前车位：${orderDetails?.park_space?.park_space_number ?: "-"}"
        findViewById<TextView>(R.id.tv_park_start_time).text = "入场时间：${orderDetails?.stop?.car_in_time ?: "-"}"
        findViewById<TextView>(R.id.tv_park_fee).text = "收费标准：${orderDetails?.stop?.fee ?: "-"}"
    }

}
