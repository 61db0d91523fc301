/*
 * Shows an indoor parking map in a WebView and drives the page with evaluateJs calls, while
 * onJsMessage handles events coming back from it. whereType picks the mode. In mode 1 (find car)
 * the page is find_car_url with the still motion profile, and navigation to the booked space
 * starts as soon as the map is ready. In any other mode the page is find_parking_url with the walk
 * profile, and the model is asked to re-plan the space first. RecParkModel LiveData carries
 * network results back to the observers, which either update the page or start navigation.
 */
package com.lt.recommend.activity

import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.util.ActivityStack
import com.lt.base.util.getActivityModel
import com.lt.recommend.R
import app.permission.*
import app.log.Logger
import app.sensor.motion.MotionTrackerFacade
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.lt.base.bean.BaseBean
import com.lt.base.bean.account.OrderDetailsDto
import com.lt.base.bean.recommend.MapObjectDto
import com.lt.base.dto.recommend.RegainParkReq
import com.lt.base.ui.BaseWebMapActivity
import com.lt.recommend.databinding.ReActivityMapIndoorNavBinding
import com.lt.recommend.model.RecParkModel
import kotlin.jvm.JvmField
import org.json.JSONException
import org.json.JSONObject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import top.limuyang2.customldialog.IOSMsgDialog

@Route(path = "/recommend/recommend/mapIndoorNavigationActivity")
@RuntimePermissions
class MapIndoorNavActivity : BaseWebMapActivity<ReActivityMapIndoorNavBinding>(),
        View.OnClickListener {

    //订单详细信息
    @Autowired(name = "REC_ORDER_DETAILS_INFO")
    @JvmField
    var orderDetails: OrderDetailsDto? = null

    /**
     * Besides the layout choices in initView, a value of 1 changes which URL, motion profile and
     * map-ready action are used.
     */
    @JvmField
    @Autowired
    var whereType: Int? = 0

    /**
     * Assigned in initView; any call that reaches the model before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recParkModel: RecParkModel

    override fun getTitleText() = getString(R.string.re_map_indoor)

    override fun initData() {

    }

    override fun getLayoutId() = R.layout.re_activity_map_indoor_nav

    override fun getWebView(): WebView = findViewById(R.id.wv_park_map)

    override fun initView() {
        binding.setClickListener(this)
        recParkModel = getActivityModel(RecParkModel::class.java)
        if (whereType == 1) {
            findViewById<TextView>(R.id.tv_lock_down).visibility = View.GONE
            // Registering here lets finishAll on JS message 3 close this screen together with the
            // rest of the stack.
            ActivityStack.getInstance().addActivity(this)
        } else {
            // Shown only when has_lock is exactly true; a null order or space hides it.
            findViewById<TextView>(R.id.tv_lock_down).visibility = if (orderDetails?.park_space?.has_lock == true) View.VISIBLE else View.GONE
        }
        // Observers are attached before map loading starts, so regain results that arrive once the
        // map is ready are not missed.
        observeViewModel()
        initIndoorMapViewWithPermissionCheck(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //下锁
            R.id.tv_lock_down -> lowerParkLock()
        }
    }

    /**
     * Pushes a fixed position with floor 2 and code 0 to the page's js.updatePosition.
     */
    fun sendTestPosition() {
        val paraObj = JSONObject()
        try {
            paraObj.put("x", 1.3518790980204737E7)
            paraObj.put("y", 3665065.970971801)
            paraObj.put("floor", 2)
            paraObj.put("code", 0)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        evaluateJs("js.updatePosition($paraObj)")
    }

    /**
     * Asks the page to navigate to a fixed space id, name and floor.
     */
    fun startNaviDemo() {
        val paraObj = JSONObject()
        try {
            paraObj.put("id", "639113990120")
            paraObj.put("name", "B30")
            paraObj.put("floor", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        evaluateJs("js.startNavi($paraObj)")
    }

    override fun onJsMessage(type: Int, data: String?) {
        // Type 2 marks navigation end; type 3 opens the search-car result for this order and then
        // finishes every activity in ActivityStack; other types are ignored.
        when (type) {
            //导航结束
            2 -> {
                if (orderDetails?.park_space?.has_lock == true) {
                    showLockDownDialog()
                } else {
                    showNavFinishDialog()
                }
            }
            3 -> {
                ARouter.getInstance().build("/recommend/recommend/mapSearchCarResultActivity")
                        .withString("orderId", orderDetails?.order_id.toString())
                        .navigation(this)
                ActivityStack.getInstance().finishAll()
            }
        }

    }

    /**
     * 显示下锁对话框
     */
    private fun showLockDownDialog() {
        IOSMsgDialog.init(supportFragmentManager)
                .setMessage("已到达停车场${orderDetails?.park_space?.park_space_number}车位，是否下锁?")
                .setWidthScale(0.75f)
                .setNegativeButton("取消", {}, Color.parseColor("#ff000000"))
                .setPositiveButton("下锁", View.OnClickListener {
                    // Uses the same cancelOrder path as the lock button, and success is reported
                    // by the cancelResult observer.
                    lowerParkLock()
                })
                .show()
    }

    /**
     * 显示 导航结束对话框
     */
    private fun showNavFinishDialog() {
        IOSMsgDialog.init(supportFragmentManager)
                .setMessage("导航结束，您的预约车位就在附近")
                .setWidthScale(0.75f)
                .setNegativeButton("取消", {}, Color.parseColor("#ff000000"))
                .setPositiveButton("确认", {})
                .show()
    }

    @NeedsPermission(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    fun loadParkMap() {
        // The tracker gets its map key and id before initWebView, and the profile is set only
        // after the page URL is chosen.
        setMotionTracker(MotionTrackerFacade(getMotionListener(), this,
                orderDetails?.maps?.map_key, orderDetails?.maps?.map_id
        ))
        initWebView()
        if (whereType == 1) {
            // A missing URL loads an empty string.
            findViewById<WebView>(R.id.wv_park_map).loadUrl(orderDetails?.maps?.find_car_url ?: "")
            getMotionTracker()?.applyStillProfile()
        } else {
            findViewById<WebView>(R.id.wv_park_map).loadUrl(orderDetails?.maps?.find_parking_url ?: "")
            getMotionTracker()?.applyWalkProfile()
        }
        getMotionTracker()?.pauseSensors()
    }

    override fun onMapReady() {
        // Mode 1 navigates to the booked space directly; other modes first request a re-planned
        // space.
        if (whereType == 1) {
            startNaviWithSpaceInfo()
        } else {
            requestRegainParkSpace()
        }
    }

    private fun observeViewModel() {
        recParkModel.status.observe(this, {
            // Only a status of 1 shows the network error; null or any other value shows content.
            if (it == null || it != 1) {
                showContent()
            } else {
                showNetError()
            }
        })
        recParkModel.cancelResult.observe(this, {
            // Null values are skipped, and false gives no feedback.
            if (it == null) return@observe
            if (it) {
                ToastUtils.show("下锁成功")
            }
        })
        recParkModel.regainResult.observe(this, {
            // A null result or a reallocate other than true falls back to navigating to the
            // originally booked space.
            if (it == null) {
                startNaviWithSpaceInfo()
                return@observe
            }
            if (it.reallocate == true) {
                // The reply is wrapped as BaseBean(code 0, "success", current millis, reply) and
                // passed to js.updateStatus as JSON.
                val info = Gson().toJson(BaseBean(0, "success", System.currentTimeMillis(), it))
                evaluateJs("js.updateStatus($info)")
            } else {
                startNaviWithSpaceInfo()
            }
        })
    }

    private fun lowerParkLock() {
        recParkModel.cancelOrder(orderDetails?.order_id.toString())
    }

    /**
     * 重新规划车位
     */
    private fun requestRegainParkSpace() {
        val reqDto = RegainParkReq(
                orderDetails?.park_space?.park_space_id.toString(),
                orderDetails?.park_space?.map_space_id,
                orderDetails?.order_no
        )
        recParkModel.regainParkSpace(reqDto)
    }

    private fun startNaviWithSpaceInfo() {
        // Map space id, floor and space number are serialized with Gson and passed to
        // js.startNavi, then logged.
        val info = Gson().toJson(
                MapObjectDto(orderDetails?.park_space?.map_space_id,
                        orderDetails?.park_space?.floor,
                        orderDetails?.park_space?.park_space_number)
        ).toString()
        evaluateJs("js.startNavi($info)")
        Logger.log("真的停车场位置${info}")
    }

    @OnPermissionDenied(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    fun onLocationPermissionDenied() {
        ToastUtils.show("拒绝定位蓝牙权限将无法得到当前位置")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the grant results to handleIndoorMapPermissionsResult after the default
        // handling.
        handleIndoorMapPermissionsResult(this, requestCode, grantResults)
    }
}
