/*
 * Wraps the AMap location, search and route SDK. Each public query function builds a fresh SDK
 * request, attaches a listener and starts it asynchronously. Results arrive later on the SDK
 * callback, not when the function returns, and are converted into the project's own bean types
 * before the caller's lambda or MapRouteListener is called. Most of them pass the SDK's code along
 * with the data, where 1000 means success. None of them keep their request objects in the object's
 * state, so calls are independent of each other. The two navigation launchers instead fire a URI
 * intent at an installed map app and report failure with a toast.
 */
package com.lt.thirdpartysdk

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.lt.thirdpartysdk.bean.MapAddressLocation
import com.lt.thirdpartysdk.bean.MapDistrict
import com.lt.thirdpartysdk.bean.MapLocation
import com.lt.thirdpartysdk.bean.MapPoiInfo
import com.lt.thirdpartysdk.bean.MapRouteConfig
import com.lt.thirdpartysdk.bean.MapTips
import com.lt.thirdpartysdk.listener.MapRouteListener
import com.lt.thirdpartysdk.util.ALog
import com.lt.thirdpartysdk.util.DrivingRouteOverlay
import com.lt.thirdpartysdk.util.LocationUtil
import com.lt.thirdpartysdk.util.Util

/**
 * Several functions take their Context from ThirdPartySDKManager.mContext rather than from a
 * parameter, so they rely on that value already being set up.
 */
object MapManager {
    /**
     * Default POI search radius in metres: 1000 * 1000 = 1,000,000 m, i.e. 1000 km around the
     * centre point.
     */
    const val SEARCH_AREA_SCOPE = 1000 * 1000
    const val PAGE_SIZE = 10

    var mGeocoderSearch: GeocodeSearch? = null

    fun queryPoiByText(
        query: String,//搜索内容
        mapLatLng: MapLocation,//搜索的位置
        pageSize: Int = PAGE_SIZE,//每页多少条数据
        pageNumber: Int = 1,//第几面的数据
        searchScope: Int = SEARCH_AREA_SCOPE,//搜索的范围（单位m）,-1 表示不在范围内搜索
        searchCity: String = "",//搜索的范围（城市）
        isDistanceSort: Boolean = false,//是否按照距离排序
        requireSubPois: Boolean = false,//兴趣点子POI
        resultCallback: (result: List<MapPoiInfo>, rCode: Int) -> Unit = { _, _ -> }// rCode  1000表示成功
    ) {
        // Built once and reused both as the query's centre and as the centre of the optional
        // search bound below.
        val searchlatLon = LatLonPoint(
            mapLatLng.latitude, mapLatLng.longitude
        ) // 搜索中心点坐标
        val searchKey = PoiSearch.Query(query, "", searchCity)
        searchKey.apply {
            setPageSize(pageSize) // 设置每页结果数量
            pageNum = pageNumber // 设置当前页码
            setDistanceSort(isDistanceSort) // 设置搜索结果是否按照距离排序
            setCityLimit(false) //  设置是否只在指定城市内搜索
            requireSubPois(requireSubPois)
            location = searchlatLon // 设置搜索中心点坐标
        }

        // The query is fully configured before the PoiSearch is constructed, so later changes to
        // searchKey are not part of the setup.
        val poiSearch = PoiSearch(ThirdPartySDKManager.mContext, searchKey)
        // Passing -1 leaves no bound on the search at all. Any other value, including the
        // 1,000,000 m default, becomes a circular bound of that radius.
        if (searchScope != -1) {
            // 设置搜索范围
            val searchBounds = PoiSearch.SearchBound(searchlatLon, searchScope, isDistanceSort)

            poiSearch.bound = searchBounds
        }
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                // A null result, as with a failure, is handed on as an empty list with its rCode.
                run {
                    val poiList = result?.pois
                    // Covers both a null result and a result with no POIs. rCode is passed through
                    // unchanged, so an empty list alone does not tell the caller whether the
                    // search failed.
                    if (poiList.isNullOrEmpty()) {
                        resultCallback(ArrayList(), rCode)
                    } else {
                        // Each PoiItem is flattened into a MapPoiInfo, with its LatLonPoint split
                        // into latitude and longitude.
                        val resultList = poiList.map {
                            MapPoiInfo(
                                it.poiId,
                                it.title,
                                it.distance,
                                it.snippet,
                                it.latLonPoint.latitude,
                                it.latLonPoint.longitude,
                                it.typeCode,
                                it.typeDes
                            )
                        }.toMutableList()
                        resultCallback(resultList, rCode)
                    }
                }
            }

            // Single-item lookups are not used by this search, so this callback is left empty.
            override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {
            }
        })
        poiSearch.searchPOIAsyn()
    }

    @Deprecated("\u65b9\u6cd5\u5c06\u5728\u4e0b\u4e2a\u7248\u672c\u79fb\u9664\uff0c\u8bf7\u53ca\u65f6\u66f4\u6362", ReplaceWith("getLocationInfoByLatLon(latLon, callBack)"))
    fun getAddressByLatLon(
        latLon: MapLocation,
        callBack: (address: String?, rCode: Int) -> Unit,// rCode  1000表示成功
    ) {
        // Reverse-geocodes one point and returns only the formatted address string.
        // getLocationInfoByLatLon returns the full breakdown instead.
        val geocodeSearch = GeocodeSearch(ThirdPartySDKManager.mContext)
        val searchlatLon = LatLonPoint(latLon.latitude, latLon.longitude) // 搜索中心点坐标
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // A null result or a missing regeocodeAddress gives a null address, still
                // delivered together with rCode.
                val formatAddress = result?.regeocodeAddress?.formatAddress

                callBack(formatAddress, rCode)
            }

            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
            }

        })
        // The search radius is fixed at 1000 here, whereas getLocationInfoByLatLon lets the caller
        // choose it.
        val radiusLatLon = 1000f
        val latLonPointQuery = RegeocodeQuery(searchlatLon, radiusLatLon, GeocodeSearch.AMAP)
        geocodeSearch.getFromLocationAsyn(latLonPointQuery)

    }

    fun getLocationInfoByLatLon(
        latLon: MapLocation,
        radius: Float = 1000F,
        callBack: (mapLocation: MapAddressLocation, rCode: Int) -> Unit  // rCode  1000表示成功
    ) {
        // Each call creates its own GeocodeSearch, which is held only by this local variable and
        // the listener registered on it.
        var mGeocodeSearch: GeocodeSearch? = GeocodeSearch(ThirdPartySDKManager.mContext)
        val searchlatLon = LatLonPoint(latLon.latitude, latLon.longitude) // 搜索中心点坐标
        mGeocodeSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                val regeocodeAddress = result?.regeocodeAddress
                // The coordinates echo the caller's input rather than anything from the result. On
                // a null result every address field is null, but the object is still built and
                // passed with rCode.
                val addressLocation = MapAddressLocation(
                    latLon.latitude,
                    latLon.longitude,
                    regeocodeAddress?.province,
                    regeocodeAddress?.city,
                    regeocodeAddress?.cityCode,
                    regeocodeAddress?.adCode,
                    regeocodeAddress?.formatAddress,
                    regeocodeAddress?.district,
                    regeocodeAddress?.streetNumber?.street
                )
                callBack(addressLocation, rCode)
            }

            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
            }
        })
        // Caller-supplied radius, defaulting to 1000. The coordinate type is AMAP, the same as in
        // getAddressByLatLon.
        val radiusLatLon = radius
        val latLonPointQuery = RegeocodeQuery(searchlatLon, radiusLatLon, GeocodeSearch.AMAP)
        mGeocodeSearch?.getFromLocationAsyn(latLonPointQuery)

    }

    @Deprecated("\u65b9\u6cd5\u5c06\u5728\u4e0b\u4e2a\u7248\u672c\u79fb\u9664\uff0c\u8bf7\u53ca\u65f6\u66f4\u6362", ReplaceWith("getNowLocation(context, callBack)"))
    fun getLocation(
        context: Context? = ThirdPartySDKManager.mContext?.applicationContext,
        callBack: (mapLocation: MapAddressLocation) -> Unit
    ) {
        //声明AMapLocationClient类对象
        val mLocationClient: AMapLocationClient by lazy {
            // Each call builds a new client and option. The lazy delegates are first initialised
            // when mLocationOption is configured below and when mLocationClient.apply runs.
            AMapLocationClient(context)
        }
        val mLocationOption: AMapLocationClientOption by lazy {
            AMapLocationClientOption()
        }
        // The setters are chained, so the option is fully configured before it is handed to the
        // client: high accuracy, no GPS preference, no cache, with address, and a single fix
        // taking the latest location.
        mLocationOption
            .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)//设置定位模式 高精度模式
            .setGpsFirst(false)//设置是否gps优先
            .setLocationCacheEnable(false)//设置是否开启定位缓存机制
            .setNeedAddress(true)//设置是否返回逆地址信息
            .setOnceLocation(true)//设置为单次定位
            .isOnceLocationLatest = true

        mLocationClient.apply {
            //给定位客户端对象设置参数
            setLocationOption(mLocationOption)
            //设置定位监听
            setLocationListener {
                // Unlike getNowLocation, this callback gets no error code and no district or
                // street, so callers cannot tell a failed fix from a real one.
                callBack(
                    MapAddressLocation(
                        it.latitude,
                        it.longitude,
                        it.province,
                        it.city,
                        it.cityCode,
                        it.adCode,
                        it.address
                    )
                )
            }
            //启动定位
            startLocation()
        }
    }

    /**
     * 获取当前的位置信息
     */
    fun getNowLocation(
        context: Context? = ThirdPartySDKManager.mContext?.applicationContext,
        callBack: (mapLocation: MapAddressLocation, rCode: Int) -> Unit
    ) {
        //声明AMapLocationClient类对象
        val mLocationClient: AMapLocationClient by lazy {
            AMapLocationClient(context)
        }
        val mLocationOption: AMapLocationClientOption by lazy {
            AMapLocationClientOption()
        }
        // Same configuration as getLocation: a single high-accuracy fix with address and no cache.
        mLocationOption
            .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)//设置定位模式 高精度模式
            .setGpsFirst(false)//设置是否gps优先
            .setLocationCacheEnable(false)//设置是否开启定位缓存机制
            .setNeedAddress(true)//设置是否返回逆地址信息
            .setOnceLocation(true)//设置为单次定位
            .isOnceLocationLatest = true

        mLocationClient.apply {
            //给定位客户端对象设置参数
            setLocationOption(mLocationOption)
            //设置定位监听
            setLocationListener {
                // The location's errorCode is passed as rCode. The address fields come straight
                // from the location, and district and street are included as well.
                callBack(
                    MapAddressLocation(
                        it.latitude,
                        it.longitude,
                        it.province,
                        it.city,
                        it.cityCode,
                        it.adCode,
                        it.address,
                        it.district,
                        it.street
                    ), it.errorCode
                )
            }
            //启动定位
            startLocation()
        }
    }

    /**
     * 输入联想
     * @param searchKey 地点关键字
     * @param city  城市
     * @param callback 结果回调  rCode 返回1000时成功
     */
    fun inputtipsQuery(
        searchKey: String,
        city: String,
        callback: (addressList: List<MapTips>, rCode: Int) -> Unit
    ) {
        // Tips are requested for the keyword inside the given city, using the application context.
        val inputquery = InputtipsQuery(searchKey, city)
        val inputTips = Inputtips(ThirdPartySDKManager.mContext?.applicationContext, inputquery)
        inputTips.setInputtipsListener(object : Inputtips.InputtipsListener {
            override fun onGetInputtips(tipList: MutableList<Tip>, rCode: Int) {
                // A tip without a point still yields a MapTips, with null latitude and longitude,
                // so the list size matches the SDK's tip list.
                val addressTipList = tipList.map {
                    it?.point?.run {
                        MapTips(it.poiID, it.name, it.address, this.latitude, this.longitude)
                    } ?: MapTips(it.poiID, it.name, it.address, null, null)
                }.toMutableList()
                callback(addressTipList, rCode)
            }

        })
        inputTips.requestInputtipsAsyn()
    }

    /**
     * 启动高德导航  gcj-2 坐标
     */
    fun startNativeAMap(context: Context, loc1: MapLocation?, loc2: MapLocation?) {
        // If either location is null, nothing happens and there is no toast.
        if (loc1 != null && loc2 != null) {
            // Null addresses are replaced in place, which mutates the caller's MapLocation
            // objects.
            if (loc1.address == null) loc1.address = ""
            if (loc2.address == null) loc2.address = ""
            //end   终点坐标 gcj-2
            val end = LocationUtil.gcj_To_Gps84(loc2.latitude, loc2.longitude)
            end.address = loc2.address
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "androidamap://navi?sourceApplication=CC\ufffd\ufffd\ufffd\ufffd-\ufffd\ufffd\ufffd\ufffd&poiname=\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u05ff\u01bc\ufffd&lat="
                                + end.latitude
                                + "&lon="
                                + end.longitude
                                + "&dev=1&style=2"
                    )
                )
                // Restricting the intent to this package means startActivity throws
                // ActivityNotFoundException when that app is not installed. The catch below turns
                // this into a toast.
                intent.setPackage("com.autonavi.minimap")
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                Util.toast(context, "跳转高德导航失败")
            }
        }
    }

    /**
     * 启动百度导航 坐标转换
     */
    fun startNativeBMap(context: Context, loc1: MapLocation?, loc2: MapLocation?) {
        if (loc1 != null && loc2 != null) {
            // The same in-place null-to-empty replacement as startNativeAMap, done here with the
            // elvis operator.
            loc1.address = loc1.address ?: ""
            loc2.address = loc2.address ?: ""
            //终点坐标 百度坐标系
            val end = LocationUtil.initBdLocation(loc2)
            //起始坐标  百度坐标系
            val start = LocationUtil.initBdLocation(loc1)
            try {
                val intent = Intent()
                // Each point is encoded as name:<address>|latlng:<lat>,<lon>, with the origin from
                // start and the destination from end.
                intent.data =
                    Uri.parse("baidumap://map/direction?origin=name:" + start.address + "|latlng:" + start.latitude + "," + start.longitude + "&destination=name:" + end.address + "|latlng:" + end.latitude + "," + end.longitude)
                // Any exception from resolving or starting the activity is caught, logged and
                // shown as a toast.
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                Util.toast(context, "跳转百度导航失败")
            }
        }
    }

    /**
     * 查询指定位置的行政区
     * @param context 上下文
     * @param queryKey 地点关键字
     * @param result 结果 rCode 为1000的时候是成功，-1000 是异常
     */
    fun querySubDistrict(
        context: Context,
        queryKey: String,
        result: (rData: MapDistrict, rCode: Int) -> Unit
    ) {
        try {
            // Exceptions thrown while the search is created, configured or started fall to the
            // catch below. The callback then gets an empty MapDistrict and the code -1000.
            val districtSearch = DistrictSearch(context);
            districtSearch.setOnDistrictSearchListener(object : DistrictSearch.OnDistrictSearchListener {
                override fun onDistrictSearched(districtResult: DistrictResult) {
                    // Success is read from the result's own AMapException. Any other code yields a
                    // MapDistrict with all fields null and an empty sub-list, and that code is
                    // passed on.
                    val mapDistrict: MapDistrict = if (districtResult.aMapException.errorCode == 1000) {
                        // Only the first matched district is used; with no match every field is null.
                        val district = districtResult.getDistrict().getOrNull(0)
                        MapDistrict(
                            district?.center?.latitude,
                            district?.center?.longitude,
                            district?.name,
                            district?.adcode,
                            district?.citycode,
                            mapDistrictData(district?.subDistrict)
                        )
                    } else {
                        MapDistrict(null, null, null, null, null, ArrayList())
                    }
                    // The same error code that chose the branch above is what the caller receives.
                    result(mapDistrict, districtResult.aMapException.errorCode)
                }
            })
            // Only keywords are set on the query, so every other search option keeps the SDK's
            // default.
            val query = DistrictSearchQuery()
            query.keywords = queryKey
            districtSearch.query = query //DistrictSearchQuery 对象.
            districtSearch.searchDistrictAsyn() // 开始搜索
        } catch (e: Exception) {
            val arrayList = ArrayList<MapDistrict>()
            result(MapDistrict(null,null,null,null,null,arrayList), -1000)
        }
    }


    /**
     * Converts just one level of children: every produced MapDistrict gets an empty sub-list, even
     * if the DistrictItem has its own subdistricts.
     */
    private fun mapDistrictData(data: MutableList<DistrictItem>?): MutableList<MapDistrict> {
        return try {
            // A null input list gives an empty list.
            data?.map { dis ->
                MapDistrict(
                    dis.center?.latitude,
                    dis.center.longitude,
                    dis.name,
                    dis.adcode,
                    dis.citycode,
                    ArrayList()
                )

            }?.toMutableList() ?: ArrayList()
        } catch (e: Exception) {
            // If converting any item throws, the whole list is discarded and an empty one is
            // returned, not a partial list.
            ALog.e("转换行政区域数据发生异常，请检查")
            ArrayList()
        }
    }


    /**
     * 路线规划
     * @param context
     * @param start 开始
     * @param end   结束
     * @param routeType       1 开车路线
     * @param aMap            地图
     * @param config          显示路线时画的线的配置
     * @param callback        路线规划的各种结果
     */
    public fun queryRoute(
        context: Context,
        start: MapLocation,
        end: MapLocation,
        routeType: Int,
        aMap: AMap? = null,
        config: MapRouteConfig? = null,
        callback: MapRouteListener? = null
    ) {
        // The start and end are taken as plain latitude/longitude pairs, with no coordinate
        // conversion.
        val routeSearch = RouteSearch(context)


        val fromAndTo = RouteSearch.FromAndTo(
            LatLonPoint(start.latitude, start.longitude),
            LatLonPoint(end.latitude, end.longitude)
        )


        // Only routeType 1, driving with the DRIVING_SINGLE_DEFAULT strategy, issues a query. Any
        // other value starts no search, so the callback never fires.
        if (routeType == 1) {
            val query = RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, null, null, "")
            routeSearch.calculateDriveRouteAsyn(query)
        }

        // The bus, walk and ride callbacks only log their code. Only driving results reach the
        // callback or the map.
        routeSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onBusRouteSearched(busRouteResult: BusRouteResult?, errorCode: Int) {
                ALog.e("公交路线:" + errorCode)
            }

            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                ALog.e("开车路线:" + errorCode)

                // A success code without any paths is reported as onFail(1001), separately from
                // the SDK's own failure codes, which are passed through below.
                if (errorCode ==AMapException.CODE_AMAP_SUCCESS) {
                    if (result?.paths == null || result.paths?.isEmpty() == true) {
                        callback?.onFail(1001)
                    } else {
                        // onSuccess fires before drawing. Drawing happens only when a map was
                        // passed in, and only the first path is drawn.
                        callback?.onSuccess()
                        if (aMap != null) {
                            onDrawDrive(
                                context = context,
                                aMap = aMap,
                                drivePath = result.paths[0],
                                startPos = result.startPos,
                                targetPos = result.targetPos,
                                config = config
                            )
                        }
                    }
                } else {
                    callback?.onFail(errorCode)
                }
            }

            override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, errorCode: Int) {
                ALog.e("步行:" + errorCode)
            }

            override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, errorCode: Int) {
                ALog.e("骑行:" + errorCode)
            }

        })
    }

    private fun onDrawDrive(
        context: Context,
        aMap: AMap,
        drivePath: DrivePath,
        startPos: LatLonPoint,
        targetPos: LatLonPoint,
        config: MapRouteConfig?
    ) {
        // The overlay receives the path with the result's own start and target positions, null for
        // the sixth argument, and the caller's optional line configuration.
        val drivingRouteOverlay =
            DrivingRouteOverlay(context, aMap, drivePath, startPos, targetPos, null, config)
        drivingRouteOverlay.setNodeIconVisibility(false) //设置节点marker是否显示
        drivingRouteOverlay.setIsColorfulline(true) //是否用颜色展示交通拥堵情况
        // The overlay is removed, then added, and zoomToSpan is called last, once its items have
        // been added to the map.
        drivingRouteOverlay.removeFromMap()
        drivingRouteOverlay.addToMap()
        drivingRouteOverlay.zoomToSpan()
    }
}
