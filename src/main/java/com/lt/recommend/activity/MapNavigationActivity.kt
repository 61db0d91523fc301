/*
 * Drives car navigation from an injected start location to an injected end location and, when
 * order details are present, adds indoor-map and lock controls. Once the navigation engine is
 * ready, onInitNaviSuccess asks for a drive route, and the route-success callback starts guidance.
 * With an order, a motion tracker is started whose location updates can open an arrival dialog.
 * The dialog and a five-second delayed runnable both lead to the indoor map, and whichever path
 * runs first removes the other.
 */
package com.lt.recommend.activity

import android.graphics.Color
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.NaviLatLng
import com.hjq.toast.ToastUtils
import com.lt.base.bean.account.OrderDetailsDto
import app.config2.LocationManager
import com.lt.base.ui.BaseNavMapActivity
import app.util.ActivityStack
import com.lt.base.util.getActivityModel
import com.lt.recommend.R
import com.lt.recommend.databinding.ReActivityMapNavigationBinding
import com.lt.recommend.model.RecParkModel
import com.lt.thirdpartysdk.bean.MapLocation
import app.sensor.motion.MotionTrackerFacade
import app.sensor.motion.api.LocationCallback
import app.sensor.motion.model.LocationResult
import top.limuyang2.customldialog.IOSMsgDialog

@Route(path = "/recommend/recommend/mapNavigationActivity")
class MapNavigationActivity : BaseNavMapActivity<ReActivityMapNavigationBinding>(),View.OnClickListener {

    /**
     * Filled by ARouter from the route extras under these keys; a null start or end is routed as
     * latitude and longitude 0.0.
     */
    @Autowired(name = "NE_MAP_START_LATLNG")@JvmField var startLocation : MapLocation? = null
    @Autowired(name = "NE_MAP_END_LATLNG")@JvmField var endLocation : MapLocation? = null
    @Autowired(name = "REC_ORDER_DETAILS_INFO") @JvmField var orderDetails: OrderDetailsDto? = null
    private var naviHelper: MotionTrackerFacade? = null
    override fun getTitleText(): String {
        return ""
    }

    override fun onPreLoad() {
    }

    override fun getNaviView(): AMapNaviView {
        return binding.mapNavView
    }

    override fun getLayoutId() = R.layout.re_activity_map_navigation

    private lateinit var recParkModel: RecParkModel
    @Autowired
    @JvmField
    var whereType: Int? =  0
    /**
     * Copied from whereType only once, when the instance is built, so a later value written to
     * whereType never reaches it; it starts at 0 and becomes 1 after the indoor dialog is shown.
     */
    var navState: Int? = whereType

    override fun initView() {
        binding.setClickListener(this)
        recParkModel = this.getActivityModel(RecParkModel::class.java)
        // Without an order there is nothing to show indoors or unlock, so both controls are hidden
        // and no tracker is created; the lifecycle hooks then leave sensors alone.
        if(orderDetails == null){
            binding.mapIndoorView.visibility = View.GONE
            binding.lockDownView.visibility = View.GONE
        }else{
            binding.mapIndoorView.visibility = View.VISIBLE
            // When whereType is 1, the lock control stays hidden and the activity is registered in
            // ActivityStack; otherwise the lock control shows only when the order's parking space
            // reports has_lock.
            if(whereType == 1){
                binding.lockDownView.visibility = View.GONE
                ActivityStack.instance.addActivity(this)
            }else{
                binding.lockDownView.visibility =    if(orderDetails?.park_space?.has_lock == true) View.VISIBLE else View.GONE
            }
            initNaviHelper()
        }
        observeViewModels()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_map_indoor -> {
                ARouter.getInstance().build("/recommend/recommend/mapIndoorNavigationActivity").
                withInt("whereType",whereType?:0).
                withSerializable("REC_ORDER_DETAILS_INFO", orderDetails).
                navigation(this)
            }
            R.id.tv_lock_down -> requestUnlock()
        }
    }

    private fun initNaviHelper() {
        // The tracker gets the order's map key and map id, and either may be null when the order
        // has no maps.
        naviHelper = MotionTrackerFacade(object: LocationCallback {
            override fun onLocationResult(position: LocationResult, direction: Float, accuracy: Int) {
                // Offer the indoor map only once, on the first update reporting 0
                if (accuracy == 0 && navState == 0) {
                    showIndoorSwitchDialog()
                    navState = 1
                }
            }
        }, this,orderDetails?.maps?.map_key,orderDetails?.maps?.map_id)
        naviHelper?.startTracking()
        naviHelper?.requestBluetoothEnable(this)
    }

    private val handler = Handler()
    /**
     * Fires five seconds after the arrival dialog appears unless a button removes it first; it
     * closes the dialog and opens the indoor map with the same extras the buttons use.
     */
    private val indoorJumpRunnable = Runnable {
        arrivalDialog?.dismissAllowingStateLoss()
        ARouter.getInstance().build("/recommend/recommend/mapIndoorNavigationActivity").
        withInt("whereType",whereType?:0).
        withSerializable("REC_ORDER_DETAILS_INFO", orderDetails).
        navigation(this@MapNavigationActivity)
    }
    private fun showIndoorSwitchDialog() {
        // The timer is posted before the dialog is built, so if nobody taps a button the screen
        // switches to the indoor map by itself.
        handler.postDelayed(indoorJumpRunnable, 5000)
        arrivalDialog = IOSMsgDialog.init(this.supportFragmentManager)
            .setMessage("已到达停车场，是否切换室内地图")
            .setWidthScale(0.75f)
            .setNegativeButton("取消", object : View.OnClickListener{
                override fun onClick(v: View?) {
                    handler.removeCallbacks(indoorJumpRunnable)
                }
            }, Color.parseColor("#ff000000"))
            .setPositiveButton("确定", object : View.OnClickListener{
                override fun onClick(v: View?) {
                    handler.removeCallbacks(indoorJumpRunnable)
                    ARouter.getInstance().build("/recommend/recommend/mapIndoorNavigationActivity").
                    withInt("whereType",whereType?:0).
                    withSerializable("REC_ORDER_DETAILS_INFO", orderDetails).
                    navigation(this@MapNavigationActivity)
                }
            }).show()
    }

    var arrivalDialog: IOSMsgDialog? = null//到达对话框
    private fun observeViewModels() {
        // A status of 1 shows the loading overlay; any other value hides it.
        recParkModel.status.observe(this, Observer {
            if (it == 1) restartLoading() else dismissLoading()
        })
        recParkModel.cancelResult.observe(this, Observer {
            // Only a true result is shown; null and false leave the screen unchanged.
            if(it == null) return@Observer
            if(it){
                ToastUtils.show("下锁成功")
            }
        })
    }

    private fun requestUnlock(){
        recParkModel.cancelOrder(orderDetails?.order_id.toString())
    }

    override fun onInitNaviSuccess() {
        super.onInitNaviSuccess()
        var strategy = 0
        try {
            // If the conversion throws, the exception is printed and the strategy stays 0.
            strategy = navi!!.strategyConvert(true, false, false, false, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val startList = arrayListOf<NaviLatLng>()
        val endList = arrayListOf<NaviLatLng>()

        val mWayPointList: ArrayList<NaviLatLng> = ArrayList()

        // Each list holds one point, so the route has a single start and a single end, and no
        // waypoints are passed.
        startList.add(NaviLatLng(startLocation?.latitude ?: 0.0, startLocation?.longitude ?: 0.0))
        endList.add(NaviLatLng(endLocation?.latitude ?: 0.0, endLocation?.longitude ?: 0.0))

        mWayPointList.addAll(startList)
        mWayPointList.addAll(endList)
        navi?.calculateDriveRoute(startList, endList, null, strategy)

    }

    override fun onCalculateRouteSuccess(result: AMapCalcRouteResult?) {
        super.onCalculateRouteSuccess(result)
        // Guidance begins only after a route is calculated, which in turn waits for the engine to
        // finish initialising.
        navi?.startNavi(1)
    }

    override fun onResume() {
        super.onResume()
        naviHelper?.let {
            naviHelper?.resumeSensors()
        }
    }

    override fun onPause() {
        super.onPause()
        naviHelper?.let {
            naviHelper?.pauseSensors()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        naviHelper?.let {
            naviHelper?.stopTracking()
        }
        // On destroy, the tracker is stopped, the LocationManager listener is cleared and any
        // pending indoor jump is removed, so the runnable cannot open a screen after this activity
        // is gone.
        LocationManager.setListener(null)
        handler.removeCallbacks(indoorJumpRunnable)
    }

}
