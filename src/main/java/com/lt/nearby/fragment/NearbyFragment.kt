/*
 * A map screen that finds the user's location, searches nearby places, shows them as markers, and
 * opens a detail panel with route and navigation actions for a tapped marker. initViews builds the
 * view model, the tag grid and the search box, and it must run before anything reads nearbyModel.
 * Each location fix updates currentLocation and city. The first fix after start or refresh also
 * centres the camera and runs a default search. Search results arrive through nearbyModel.poiList,
 * and its observer rebuilds the shared markers list. Marker taps set destination, and onClick uses
 * currentLocation and destination for routing and navigation.
 */
package com.lt.nearby.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.log.Logger
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.lt.base.bean.nearby.SearchTagDto
import app.config2.AppConfig
import com.lt.base.dto.nearby.SearchPoiReq
import com.lt.base.ui.BaseMapFragment
import app.util.DecimalArith
import app.util.KeyboardHelper
import com.lt.base.util.getFragmentModel
import app.ui.callback.OnItemClickListener
import app.ui.refresh.SimpleTextWatcher
import com.lt.nearby.R
import nearby.adapter.SearchTagAdapter
import nearby.config.NearbyTagConfig
import com.lt.nearby.databinding.NeFragmentNearbyBinding
import com.lt.nearby.model.NearbyModel
import nearby.location.handlePermissionResult
import nearby.location.initLocation
import com.lt.thirdpartysdk.bean.MapLocation
import com.lt.thirdpartysdk.bean.MapMarkerBuilder
import com.lt.thirdpartysdk.bean.MapPoiInfo
import com.lt.thirdpartysdk.bean.MapRouteConfig
import com.lt.thirdpartysdk.widget.MapLayout
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * ARouter registers this fragment under this path, and the class is annotated for generated
 * runtime-permission handling.
 */
@Route(path = "/nearby/nearby/fragment")
@RuntimePermissions
class NearbyFragment : BaseMapFragment<NeFragmentNearbyBinding>(), View.OnClickListener {

    override fun getMapLayout(): MapLayout = requireView().findViewById (R.id.map_layout)

    override fun getLayoutResId(): Int = R.layout.ne_fragment_nearby

    /**
     * Holds the six tag DTOs shown in the grid, typed as Any so it can be assigned to
     * MultiTypeAdapter.items.
     */
    private var tagItems: MutableList<Any>? = null

    /**
     * Stays null until the first location callback; while it is null, searches and route drawing
     * do nothing.
     */
    private var currentLocation: MapLocation? = null
    /**
     * Holds the position of the last tapped marker, used as the end point for routing and
     * navigation.
     */
    private var destination: MapLocation? = null
    /**
     * While this is 0, the next fix centres the camera and runs the default search. The refresh
     * button sets it back to 0.
     */
    private var locateCount = 0

    /**
     * Holds the last marker set built from poiList, kept so it can be added again after a route is
     * drawn.
     */
    private val markers = mutableListOf<MapMarkerBuilder>()

    lateinit var nearbyModel: NearbyModel

    /**
     * Counts resumes so that onResume starts location only on the first resume.
     */
    private var resumeCount = 0

    // 搜索标签适配器
    private val adapter = MultiTypeAdapter()

    // 城市名称
    private var city = ""

    /**
     * setupViews must come first because it assigns the lateinit nearbyModel, which observePoiData
     * reads at once.
     */
    override fun initViews() {
        setupViews()
        observePoiData()
        registerTagBinder()
        setupRecyclerView()
    }

    @SuppressLint("NoDelegateOnResumeDetector")
    override fun onResume() {
        super.onResume()
        // Pre-increment means the first resume gives 1 < 2 and calls initLocation, while later
        // resumes give 2, 3 and so on and skip it.
        if (++resumeCount < 2) initLocation()
    }

    private fun setupViews() {
        nearbyModel = getFragmentModel(this@NearbyFragment, NearbyModel::class.java)

        binding.setClickListener(this)

        // 配置定位样式（drawableId=6, interval=2000ms）
        binding.mapLayout.configMyLocationStyle(
            locationType = 6,
            interval = 2000L,
            strokeColor = R.color.color_blue_2400B2EE,
            fillColor = R.color.transparent
        )

        // 设置 Marker 点击监听
        binding.mapLayout.setOnMarkerClickListener { marker ->
            destination = marker?.latLong
            // Type 1 switches the search area to the detail panel for this marker, and marker may
            // be null, leaving the fields empty.
            showPoiPanel(1, marker)
            true
        }

        initLocation()

        // 初始化标签数据
        if (tagItems == null) {
            tagItems = mutableListOf()
        }
        tagItems?.clear()
        // The range 0..5 is inclusive, so six tags are built with ids 0 to 5.
        // NearbyTagConfig.tagNames and tagIcons must have at least six entries.
        for (i in 0..5) {
            tagItems?.add(SearchTagDto(i, NearbyTagConfig.tagNames[i], NearbyTagConfig.tagIcons[i]))
        }
        // This replaces the adapter's whole item list, so a full notifyDataSetChanged follows.
        adapter.items = tagItems ?: ArrayList()
        adapter.notifyDataSetChanged()

        // 设置搜索监听
        requireView().findViewById<AutoCompleteTextView>(R.id.et_search_content).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction( v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is consumed. Blank input is swallowed without a
                // search, and other actions return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val view = requireView().findViewById<AutoCompleteTextView>(R.id.et_search_content)
                    val contentString = view.text.toString().trim()
                    if (contentString.isNotEmpty()) {
                        searchPoi(contentString)
                        KeyboardHelper.getInstance().hide(view)
                    }
                    return true
                }
                return false
            }
        })

        // 添加文本变化监听
        requireView().findViewById<AutoCompleteTextView>(R.id.et_search_content).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged( s: Editable) {
                if (s.isEmpty()) {
                    requireView().findViewById<ImageView>(R.id.iv_clear).visibility = View.GONE
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_clear).visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Type 1 shows the detail panel, and any other value restores the search icon and tag grid and
     * hides the panel.
     */
    private fun showPoiPanel(type: Int, mapInfo: MapMarkerBuilder?) {
        if (type == 1) {
            requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_poi).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_poi_title).text = mapInfo?.title
            requireView().findViewById<TextView>(R.id.tv_poi_distance).text =
                "${ DecimalArith.divide2((mapInfo?.distance ?: 0).toDouble(), 1000.0)}Km"
            requireView().findViewById<TextView>(R.id.tv_poi_address).text = mapInfo?.snippet
        } else {
            requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_poi).visibility = View.GONE
        }
    }

    /**
     * 定位权限请求
     *
     * 使用 @NeedsPermission 注解，权限检查由生成的代码完成
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun requestLocation() {
        // 初始化定位
        binding.mapLayout.initLocation { location ->
            currentLocation = MapLocation(
                location.latitude,
                location.longitude)
            // The fix is also published to AppConfig.startLocation for code outside this fragment.
            AppConfig.startLocation = currentLocation
            val string =
                location.extras?.getString("City")
            // When the City extra is missing, this falls back to an empty string, and that value
            // is sent with every later search.
            city = string ?: ""
            // Only the first fix after start or refresh centres the camera and searches the
            // "|"-joined list of six default keywords. Later periodic fixes only update the
            // position and city.
            if (locateCount == 0) {
                binding.mapLayout.moveCamera2LatLng(currentLocation!!)
                locateCount++
                searchPoi("加油站|汽车维修|便利店|超市购物|卫生间|银行")
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_clear -> {
                // Clears the search text and hides the clear icon at once.
                requireView().findViewById<AutoCompleteTextView> (R.id.et_search_content).setText("")
                requireView().findViewById<ImageView> (R.id.iv_clear).visibility = View.GONE
            }
            R.id.iv_back, R.id.tv_poi_back -> {
                requireView().findViewById<AutoCompleteTextView> (R.id.et_search_content).setText("")
                // Going back empties the search box and shows the tag grid again. The current
                // markers stay on the map.
                showPoiPanel(2, null)
            }
            R.id.tv_map_large -> binding.mapLayout.zoomIn()
            R.id.tv_map_small -> binding.mapLayout.zoomOut()
            R.id.ll_refresh -> {
                // Resetting the counter makes the next fix centre the camera and repeat the
                // default search.
                locateCount = 0
                initLocation()
            }
            R.id.tv_poi_nav -> {
                Logger.log("当前定位点" + Gson().toJson(currentLocation))
                Logger.log("目的地定位点" + Gson().toJson(destination))
                // Sends both points as parcelables to the route navigation screen, passing
                // whatever the fields hold, including null.
                ARouter.getInstance()
                    .build("/nearby/nearby/mapRouteNavigation")
                    .withParcelable("NE_MAP_START_LATLNG", currentLocation)
                    .withParcelable("NE_MAP_END_LATLNG", destination)
                    .navigation(activity)
            }
            R.id.tv_poi_route -> {
                // A route is drawn only when both a fix and a tapped marker exist.
                if (currentLocation != null && destination != null) {
                    binding.mapLayout.routeDrive(
                        activity!!,
                        currentLocation!!,
                        destination!!,
                        MapRouteConfig(
                            startIcon = R.color.transparent,
                            tragetIcon = R.color.transparent,
                            routeIcon = com.lt.thirdpartysdk.R.drawable.group_ic_mao_route_car,
                            routeColor = R.color.color_blue_3195D2
                        )
                    )

                    // Adds the last search markers to the map again once the driving route is
                    // drawn.
                    if (markers.isNotEmpty()) {
                        binding.mapLayout.addMarkers(markers)
                    }
                }
            }
        }
    }

    /**
     * 观察 POI 数据变化
     */
    private fun observePoiData() {
        // Null or empty results return early, so the previous markers stay on the map when a
        // search finds nothing.
        nearbyModel.poiList.observe(this@NearbyFragment, Observer<List<MapPoiInfo>?> ({ data ->
            if (data == null || data.isEmpty()) {
                return@Observer
            }
            Logger.log("周边poi信息数量" + data.size)

            // 批量添加 Marker (使用 MapMarkerBuilder)
            val markerList = data.map { poi ->
                val marker = MapMarkerBuilder()
                    .latLong(MapLocation(poi.latitude, poi.longitude))
                    .title(poi.title)
                    .snippet(poi.snippet)
                    .distance(poi.distance)
                    .anchor(0.5f, 0.5f)
                // Picks the icon from prefixes of poiType, checked only when it is longer than
                // four characters. For example, "010100" matches "0101" and gets
                // tagActiveIcons[0]. "030000" matches the two-character "03" and gets index 1. A
                // null, empty, short or unmatched type gets the generic location icon.
                marker.drawableIcon(
                    when {
                        poi.poiType.isNullOrEmpty() -> R.mipmap.ba_ic_other_location
                        poi.poiType!!.length > 4 -> {
                            when {
                                poi.poiType!!.substring(0, 4) == "0101" -> NearbyTagConfig.tagActiveIcons[0]
                                poi.poiType!!.substring(0, 2) == "03" ->  NearbyTagConfig.tagActiveIcons[1]
                                poi.poiType!!.substring(0, 4) == "0602" ->  NearbyTagConfig.tagActiveIcons[2]
                                poi.poiType!!.substring(0, 4) == "0604" ->  NearbyTagConfig.tagActiveIcons[3]
                                poi.poiType!!.substring(0, 4) == "2003" ->  NearbyTagConfig.tagActiveIcons[4]
                                poi.poiType!!.substring(0, 4) == "1601" ->  NearbyTagConfig.tagActiveIcons[5]
                                else -> R.mipmap.ba_ic_other_location
                            }
                        }
                        else -> R.mipmap.ba_ic_other_location
                    }
                )
                marker
            }

            // 清空旧数据并重新添加
            markers.clear()
            markers.addAll(markerList)
            // The map is cleared before adding, so markers from the previous search disappear.
            binding.mapLayout.clear()
            binding.mapLayout.addMarkers(markers)
        }))
    }

    /**
     * 设置 RecyclerView
     */
    private fun setupRecyclerView() {
        // A three-column grid lays the six tags out in two rows.
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv).layoutManager = GridLayoutManager(activity, 3)
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv).adapter = adapter
    }

    private fun searchPoi(keyword: String) {
        // This needs a location fix first; without one no search is sent.
        val location = currentLocation ?: return
        // Sends the keyword with the current fix and the last known city. The keyword can hold
        // several terms joined by "|".
        nearbyModel.searchPoi(SearchPoiReq(location, keyword, 1, 30, city))
    }

    /**
     * 权限被拒绝回调
     *
     * 使用 @OnPermissionDenied 注解
     */
    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun onLocationDenied() {
        ToastUtils.show("拒绝定位权限将无法得到当前位置")
    }

    /**
     * The base handling runs first, and then the result goes on to the permission handler.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 调用生成的权限处理方法
        handlePermissionResult(requestCode, grantResults)
    }

    /**
     * 注册搜索标签 Binder
     */
    private fun registerTagBinder() {
        // A tag tap centres the camera on the user and searches the tag's name, or an empty string
        // if the name is null. It does nothing before the first fix.
        val item = SearchTagAdapter(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any) {
                if(currentLocation!=null){
                    binding.mapLayout.moveCamera2LatLng(currentLocation!!)
                    // The cast holds because SearchTagDto is the only type registered with this
                    // binder.
                    val dto = item as SearchTagDto
                    searchPoi(dto.name ?: "")
                }
            }

        })
        adapter.register(SearchTagDto::class.java, item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
