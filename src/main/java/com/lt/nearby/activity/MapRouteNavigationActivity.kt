/*
 * Driving navigation screen that receives start and end locations through router arguments and
 * logs them. It then chains two callbacks on the inherited navi instance. When navigation reports
 * it is initialised, a drive route is requested. When that route is calculated, navigation starts.
 */
package com.lt.nearby.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.NaviLatLng
import com.google.gson.Gson
import com.lt.base.ui.BaseNavMapActivity
import com.lt.bimazhuang.R
import com.lt.nearby.databinding.NeActivityMapRouteNavigationBinding
import com.lt.thirdpartysdk.bean.MapLocation
import app.log.Logger
import kotlin.jvm.JvmField

/**
 * 驾车规划导航页
 *
 */
@Route(path = "/nearby/nearby/mapRouteNavigation")
class MapRouteNavigationActivity : BaseNavMapActivity<NeActivityMapRouteNavigationBinding>(),
    AMapNaviViewListener {

    @JvmField
    @Autowired(name = "NE_MAP_START_LATLNG")
    var startLocation: MapLocation? = null

    @JvmField
    @Autowired(name = "NE_MAP_END_LATLNG")
    var endLocation: MapLocation? = null

    override fun onPreLoad() {
    }

    override fun getNaviView(): AMapNaviView = findViewById(R.id.mapNavView)

    override fun getTitleText(): String = ""

    override fun getLayoutId(): Int = R.layout.ne_activity_map_route_navigation

    override fun initView() {
        Logger.log("传送页面当前定位点${Gson().toJson(startLocation)}")
        Logger.log("传送页面目的地定位点${Gson().toJson(endLocation)}")
    }

    /**
     * 导航config配置完毕
     */
    override fun onInitNaviSuccess() {
        super.onInitNaviSuccess()
        // 进入后默认第一条路线，默认避免拥堵策略
        var strategy = 0
        try {
            // A null navi makes the elvis throw into the catch below, as does any failure in
            // strategyConvert. In both cases strategy stays 0 and route calculation still goes
            // ahead.
            strategy = navi?.strategyConvert(true, false, false, false, false)
                ?: throw NullPointerException()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //起点
        val mStartList = ArrayList<NaviLatLng>()
        //终点
        val mEndList = ArrayList<NaviLatLng>()
        //途径点
        val mWayList = ArrayList<NaviLatLng>()
        // A missing start or end location becomes latitude and longitude 0.0 instead of stopping
        // the request.
        mStartList.add(NaviLatLng(startLocation?.latitude ?: 0.0, startLocation?.longitude ?: 0.0))
        mEndList.add(NaviLatLng(endLocation?.latitude ?: 0.0, endLocation?.longitude ?: 0.0))
        // The waypoint list repeats the start and end, so it holds exactly two points.
        mWayList.addAll(mStartList)
        mWayList.addAll(mEndList)
        //根据起点、目的点、途径点、计算策略计算路径
        navi?.calculateDriveRoute(mStartList, mEndList, mWayList, strategy)
    }

    /**
     * 路径规划完毕后开始导航
     */
    override fun onCalculateRouteSuccess(result: AMapCalcRouteResult?) {
        super.onCalculateRouteSuccess(result)
        //开始导航
        navi?.startNavi(1)
    }
}
