/*
 * Wraps an AMap MapView in a FrameLayout and turns map clicks, markers, circles, camera moves,
 * location display and routes into calls that take MapLocation and builder objects. The
 * constructors add the MapView, and onFinishInflate looks it up, stores its AMap and hooks the
 * click listeners, so every map call is null-safe and does nothing until inflation has run.
 * Several location methods share one MyLocationStyle object, and added markers are remembered in
 * mMarkerMap so a marker click can return the builder that made it. The host must forward its
 * lifecycle calls to the MapView through onCreate, onResume, onPause, onSaveInstanceState and
 * onDestroy.
 */
package com.lt.thirdpartysdk.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.lt.thirdpartysdk.MapManager
import com.lt.thirdpartysdk.R
import com.lt.thirdpartysdk.bean.MapCircleBuilder
import com.lt.thirdpartysdk.bean.MapLocation
import com.lt.thirdpartysdk.bean.MapMarkerBuilder
import com.lt.thirdpartysdk.bean.MapRouteConfig
import com.lt.thirdpartysdk.listener.MapRouteListener
import com.lt.thirdpartysdk.util.ALog
import kotlin.jvm.JvmOverloads

/**
 * 地图封装
 */
class MapLayout : FrameLayout {
    /**
     * Set only in onFinishInflate by looking up R.id.mapView; while it is null the lifecycle
     * methods do nothing.
     */
    private var mapView: MapView? = null

    /**
     * Taken from mapView in onFinishInflate; every operation below goes through ?. on it, so
     * before that point the calls are silent no-ops.
     */
    var mAmap: AMap? = null

    /**
     * One style object changed in place by several methods, so a setting made by an earlier call
     * stays until a later call overwrites it.
     */
    private val myLocationStyle: MyLocationStyle by lazy {
        MyLocationStyle()
    }

    /**
     * Left uninitialised until the matching setter runs; the map listeners check isInitialized
     * first, so a click with no listener is ignored.
     */
    private lateinit var mClickListener: (MapLocation) -> Unit
    private lateinit var mLongClickListener: (MapLocation) -> Unit
    private lateinit var mMarkerClickListener: (MapMarkerBuilder?) -> Boolean
    /**
     * Links each marker added through this class to its builder so onMarkerClick can hand the
     * builder back. A marker added while mAmap is null is stored under a null key, and nothing in
     * this class removes entries.
     */
    internal val mMarkerMap: MutableMap<Marker?, MapMarkerBuilder> by lazy {
        mutableMapOf()
    }
    /**
     * Read on every touch dispatch; set through setRequestDisallowInterceptTouchEvent.
     */
    private var mRequestDisallowInterceptTouchEvent = false

    constructor(context: Context) : super(context) {
        init()
    }


    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * All three constructors run this; the fixed id is what onFinishInflate later finds.
     */
    private fun init() {
        val map = MapView(context).apply {
            id = R.id.mapView
        }
        addView(map)


    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mapView = findViewById(R.id.mapView)
        mAmap = mapView?.map
        // Converts the LatLng from AMap into a MapLocation before calling the listener.
        mAmap?.setOnMapClickListener {
            if (this::mClickListener.isInitialized) {
                mClickListener.invoke(MapLocation(it.latitude, it.longitude))
            }
        }


        mAmap?.setOnMapLongClickListener {
            if (this::mLongClickListener.isInitialized) {
                mLongClickListener.invoke(
                    MapLocation(it.latitude, it.longitude)
                )
            }
        }
        // Routed through onMarkerClick, whose Boolean result is returned to AMap.
        mAmap?.setOnMarkerClickListener { onMarkerClick(it) }


    }

    /**
     * @param isMyLocationEnabled 是否开启定位
     * @param currentZoom 当前缩放等级
     * @param locationCallback 定位回调
     */
    fun initLocation(
        isMyLocationEnabled: Boolean = true,
        currentZoom: Float = 18f,
        locationCallback: ((Location) -> Unit) = {}
    ) {
        // Applies the shared style, turns location display on or off and zooms. The location
        // listener set here is replaced if getLocationLatLong sets its own later.
        mAmap?.apply {
            setMyLocationStyle(myLocationStyle)
            setMyLocationEnabled(isMyLocationEnabled)
            moveCamera(CameraUpdateFactory.zoomTo(currentZoom))
            setOnMyLocationChangeListener {
                locationCallback.invoke(it)
            }
        }

    }

    /**
     * 设置定位模式
     */
    fun setLocationType(locationType: Int) {
        // The style is reapplied right away so the new type takes effect now, not on the next
        // apply.
        myLocationStyle.myLocationType(locationType)
        mAmap?.setMyLocationStyle(myLocationStyle)
    }

    /**
     * 移到自己所在的位置
     * @param drawableId 图标id
     * @param locationType 定位模式
     * @param currentZoom 当前缩放等级
     */
    fun moveMyLocation(
        @DrawableRes drawableId: Int = R.drawable.group_ic_map_people_location,
        locationType: Int = MyLocationStyle.LOCATION_TYPE_LOCATE,
        currentZoom: Float = 16f
    ) {
        // The icon bitmap is decoded from the drawable resource on every call.
        myLocationStyle.myLocationType(locationType)
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    drawableId
                )
            )
        )
        // The zoom is applied first, then the updated style, then the location display is switched
        // on.
        mAmap?.moveCamera(CameraUpdateFactory.zoomTo(currentZoom))
        mAmap?.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        mAmap?.isMyLocationEnabled = true;// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
    }

    /**
     * 地图移动到指定位置
     */
    fun moveCamera2LatLng(latlng: MapLocation, durationMs: Long = 100, zoom: Float = 16f) {
        // Only target and zoom are set; the animation runs for durationMs, 100 ms by default, with
        // no finish callback.
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(latlng.latitude, latlng.longitude))
            .zoom(zoom)
            .build()
        mAmap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition),
            durationMs,
            null
        )
    }

    fun moveCamera2LatLngAndDrawMarKer(builder: MapMarkerBuilder): Marker? {
        // Returns null without moving the camera when the builder has no position. Otherwise the
        // camera animation starts and the marker is added at once, without waiting for it.
        builder.latLong?.let {
            moveCamera2LatLng(it)
            return addMarker(builder)
        }
        return null
    }

    /**
     * 显示两个定位点在同一个位置
     */
    fun showTarget2Location(targetLatLong: MapLocation) {
        // The block runs on each location update, so the camera refits the two points every time
        // the device location changes.
        getLocationLatLong {
            val boundBuilder = LatLngBounds.Builder().include(
                LatLng(
                    it.latitude,
                    it.longitude
                )
            ).include(
                LatLng(
                    targetLatLong.latitude,
                    targetLatLong.longitude
                )
            )
            // The bounds are fitted into half the map view's size with zero padding; a 1080×1920
            // view gives 540 and 960.
            mAmap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    boundBuilder.build(),
                    (mapView!!.width * 0.5f).toInt(), (mapView!!.height * .5f).toInt(), 0
                )
            )
        }


    }

    /**
     * @param callBack 定位回调
     */
    fun getLocationLatLong(callBack: (MapLocation) -> Unit) {
        // Forces the SHOW location type on the shared style, which overwrites any type set before,
        // then replaces the map's location listener with one that reports MapLocation values.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
        mAmap?.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        mAmap?.setOnMyLocationChangeListener {
            callBack.invoke(
                MapLocation(it.latitude, it.longitude)
            )
        }
    }

    /**
     * Returns null when the builder has no position; otherwise the marker and its builder are
     * stored in mMarkerMap before returning.
     */
    private fun addMarker(builder: MapMarkerBuilder): Marker? {
        return builder.latLong?.let {
            val options = markerBuilder2Option(builder)
            val marker = mAmap?.addMarker(options)
            if (builder.showInfoWindow) {
                marker?.showInfoWindow()
            }
            mMarkerMap.put(marker, builder)
            return marker
        }

    }

    /**
     * Same steps as addMarker, but first animates the camera to the marker's position.
     */
    fun addMarkerForReturn(builder: MapMarkerBuilder): Marker? {
        return builder.latLong?.let {
            moveCamera2LatLng(it)
            val options = markerBuilder2Option(builder)
            val marker = mAmap?.addMarker(options)
            if (builder.showInfoWindow) {
                marker?.showInfoWindow()
            }
            mMarkerMap.put(marker, builder)
            return marker
        }
    }

    /**
     * 批量添加点
     */
    fun addMarkers(markers: List<MapMarkerBuilder>, moveToCenter: Boolean = true) {
        // MarkerOptions are built on a background thread and then posted to the UI thread for
        // adding, so this method returns before any marker exists.
        Thread {
            val options = markers.map {
                markerBuilder2Option(it)
            }.toMutableList()
            post {
                // Each returned marker is paired with the builder at the same index in the input
                // list.
                mAmap?.addMarkers(ArrayList(options), moveToCenter)?.forEachIndexed { i, marker ->
                    if (markers[i].showInfoWindow) {
                        marker.showInfoWindow()
                    }
                    mMarkerMap.put(marker, markers[i])
                }

            }

        }.start()
    }

    /**
     * Requires builder.latLong to be non-null, since both coordinates are read with !!, and a null
     * position throws a NullPointerException.
     */
    private fun markerBuilder2Option(builder: MapMarkerBuilder): MarkerOptions {
        return MarkerOptions().apply {
            // The title is set only when it is neither null nor empty.
            if (!TextUtils.isEmpty(builder.title)) {
                title(builder.title)
            }
            draggable(isDraggable)
            anchor(builder.anchorU, builder.anchorV)
            zIndex(builder.zIndex)
            position(
                LatLng(
                    builder.latLong?.latitude!!,
                    builder.latLong?.longitude!!
                )
            )


            // A drawableIcon equal to 0 keeps AMap's default icon. An Int is decoded as a drawable
            // resource, a View is rendered through fromView, and any other type also keeps the
            // default icon.
            if (builder.drawableIcon != 0) {

                if (builder.drawableIcon is Int) {
                    icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                builder.drawableIcon as Int
                            )
                        )
                    )
                } else if (builder.drawableIcon is View) {
                    icon(BitmapDescriptorFactory.fromView(builder.drawableIcon as View))

                }

            }


        }
    }


    /**
     *  根据地理标注点集合缩放地图，使所有点都在屏幕范围内，如果一个点可指定缩放等级
     *  @param  margin 边距
     */
    fun zoomToSpan(locations: List<MapLocation>, margin: Int = 50) {
        // An empty list returns early because the bounds builder needs at least one point.
        if (locations.isEmpty()) return
        val bounds = getLatLngBounds(locations)
        // Moves at once with no animation; margin is the padding in pixels, 50 by default.
        mAmap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, margin))
    }

    /**
     * 指定缩放等级
     */
    fun zoomTo(level: Float) {
        mAmap?.animateCamera(CameraUpdateFactory.zoomTo(level))
    }

    /**
     * 放大
     */
    fun zoomIn() {
        mAmap?.animateCamera(CameraUpdateFactory.zoomIn())
    }

    /**
     * 缩小
     */
    fun zoomOut() {
        mAmap?.animateCamera(CameraUpdateFactory.zoomOut())
    }

    /**
     * Walks the list by index and includes every point in the bounds builder.
     */
    private fun getLatLngBounds(pointList: List<MapLocation>): LatLngBounds {
        val s = pointList.size
        val b = LatLngBounds.builder()
        var i = 0
        while (i < s) {
            if (pointList[i] != null) {
                b.include(LatLng(pointList[i]!!.latitude, pointList[i]!!.longitude))
            }
            ++i
        }
        return b.build()
    }

    /**
     * 对地图上添加图形
     * @param builder 构建器
     */
    fun addCircle(builder: MapCircleBuilder) {
        // Does nothing when the center is null. Any exception while building or adding the circle
        // is caught and printed, and that includes the one thrown by !! when mAmap is null.
        val center = builder.center
        center?.let {
            try {
                val circleOptions = CircleOptions()
                circleOptions.center(LatLng(center.latitude, center.longitude))
                    .radius(builder.radius)
                    .fillColor(builder.fillColor)
                    .strokeColor(builder.strokeColor)
                    .strokeWidth(builder.strokeWidth)
                mAmap!!.addCircle(circleOptions)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     *  驾车导航
     */
    fun routeDrive(
        context: Context,
        start: MapLocation,
        target: MapLocation,
        config: MapRouteConfig? = null,
        callback: MapRouteListener? = null
    ) {

        // Clears all markers, circles and other overlays before the route query, so anything added
        // earlier disappears.
        mAmap?.clear()
        MapManager.queryRoute(
            context,
            start,
            target,
            1,
            mAmap,
            config,
            callback
        )
    }

    /**
     * @param iconId 定位icon
     * @param showLocation 是否显示定位于图标
     * @param locationType 定位模式: MyLocationStyle.LOCATION_TYPE_SHOW
     * @param locationInterval 定位间隔 默认1秒
     * @param radiusFillColor 圆圈填充颜色
     * @param strokeColor 描边颜色
     */
    fun configMyLocationStyle(
        @DrawableRes iconId: Int = R.drawable.group_ic_map_people_location,
        showLocation: Boolean = true,
        locationType: Int = MyLocationStyle.LOCATION_TYPE_LOCATE,
        interval: Long = 1000,
        @ColorRes fillColor: Int = R.color.mapView_radiusFill,
        @ColorRes strokeColor: Int = R.color.mapView_stroke
    ) {
        // Only changes the shared style and never applies it to the map. It takes effect when
        // initLocation, setLocationType, moveMyLocation or getLocationLatLong next passes the
        // style to setMyLocationStyle.
        myLocationStyle.myLocationType(locationType)
        myLocationStyle.showMyLocation(showLocation)
        // fillColor and strokeColor are color resource ids, turned into ARGB values here.
        myLocationStyle.radiusFillColor(resources.getColor(fillColor))
        myLocationStyle.strokeColor(resources.getColor(strokeColor))
        // The interval is in milliseconds; the default of 1000 gives one update per second.
        myLocationStyle.interval(interval)
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    iconId
                )
            )
        )
    }


    /**
     * 清除所有东西
     */
    fun clear() {
        mAmap?.clear()
    }

    /**
     * Generates overloads so Java callers can leave out trailing arguments.
     */
    @JvmOverloads
    fun uiSetting(
        showScale: Boolean = false,
        showZoom: Boolean = false,
        showCompass: Boolean = false,
        showLocation: Boolean = false
    ) {
        //UI控制器
        val settings = mAmap?.uiSettings
        // All four controls default to hidden when no arguments are passed.
        settings?.isScaleControlsEnabled = showScale;// 设置比例尺
        settings?.isZoomControlsEnabled = showZoom;// 设置放大缩小按钮
        settings?.isCompassEnabled = showCompass;//设置指南针
        settings?.isMyLocationButtonEnabled = showLocation;//设置显示定位按钮


    }

    fun setOnMapClickListener(listener: (MapLocation) -> Unit) {
        this.mClickListener = listener

    }

    fun setOnMapLongClickListener(listener: (MapLocation) -> Unit) {
        this.mLongClickListener = listener
    }

    fun setOnMarkerClickListener(listener: (MapMarkerBuilder?) -> Boolean) {
        this.mMarkerClickListener = listener
    }

    /** Hands a marker click to the listener set above, as the map's own marker listener does. */
    internal fun onMarkerClick(marker: Marker?): Boolean {
        ALog.e("marker::${marker}")
        if (!this::mMarkerClickListener.isInitialized) {
            return false
        }
        return mMarkerClickListener.invoke(mMarkerMap[marker])
    }

    fun setRequestDisallowInterceptTouchEvent(dis: Boolean) {
        this.mRequestDisallowInterceptTouchEvent = dis
    }


    /**
     * Each of these only forwards to mapView and does nothing while it is null.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        mapView?.onCreate(savedInstanceState)
    }

    fun onDestroy() {
        mapView?.onDestroy()
    }

    fun onResume() {
        mapView?.onResume()
    }

    fun onPause() {
        mapView?.onPause()
    }

    fun onSaveInstanceState(bundle: Bundle) {
        mapView?.onSaveInstanceState(bundle)
    }

    /**
     * @return 地图手势处理
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // When the flag is set, every event, the down event included, asks the parent not to
        // intercept, so a scrolling parent does not take map drags away from the map.
        if (mRequestDisallowInterceptTouchEvent) {
            //父布局不拦截事件,否则会将我的事件拦截
            parent.requestDisallowInterceptTouchEvent(true)

        }

        return super.dispatchTouchEvent(ev)
    }

}
