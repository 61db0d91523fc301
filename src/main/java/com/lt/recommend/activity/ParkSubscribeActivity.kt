/*
 * Shows one parking lot's reservable spaces as a list and as a web map, prices a reservation from
 * hour and minute wheels, and opens the order, navigation and fee-rule screens. initView wires
 * clicks, EventBus, the wheels, the list and the ViewModel observers, then asks RecParkModel for
 * the lot's detail. The parkAll observer fills the list, checks the first space and requests that
 * space's price, which the parkPrice observer turns into a unit and total price. Picking a space
 * on the map fills selectedPark from the JavaScript callback and posts a MapObjectDto that this
 * same activity receives back on the main thread. selectedPark, unitPrice, totalPrice and
 * priceRule are shared by the observers, the wheel listeners and the submit button.
 */
package com.lt.recommend.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.lt.base.bean.BaseBean
import com.lt.base.bean.ParkSuccessEvent
import com.lt.base.bean.account.OrderDetailsDto
import com.lt.base.bean.recommend.MapObjectDto
import com.lt.base.bean.recommend.ParkAllDto
import com.lt.base.bean.recommend.ParkInfoDto
import com.lt.base.bean.recommend.ParkLotDto
import com.lt.base.bean.recommend.ParkPriceDto
import com.lt.base.dto.recommend.ParkSubInfoDto
import com.lt.base.ui.BaseWebMapActivity
import com.lt.recommend.databinding.ReActivityParkSubscribeBinding
import com.lt.recommend.model.RecParkModel
import com.lt.thirdpartysdk.bean.MapLocation
import app.adapter.ParkSpaceAdapter
import com.lt.recommend.R
import app.config2.AppConfig
import app.history.PickerData
import app.ui.callback.OnItemClickListener
import app.util.ActivityStack
import app.util.DecimalArith
import com.lt.base.util.getActivityModel
import app.permission.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * Opened through ARouter at this path; RuntimePermissions lets PermissionsDispatcher handle the
 * location methods marked NeedsPermission and OnPermissionDenied.
 */
@Route(path = "/recommend/recommend/parkSubscribeActivity")
@RuntimePermissions
class ParkSubscribeActivity : BaseWebMapActivity<ReActivityParkSubscribeBinding>(), View.OnClickListener {
    /**
     * Space the reservation will be made for, set by a list tap, by the first list entry after
     * loading, or by a map pick in onJsCallback.
     */
    private var selectedPark: ParkInfoDto? = null
    /**
     * Last lot detail that passed the non-empty area check; read for fee rules, map data and the
     * find-parking URL.
     */
    private var parkDetail: ParkAllDto? = null
    /**
     * Index into PickerData.hourValues, not an hour count.
     */
    private var selectedHour = 0
    /**
     * Index into PickerData.minuteValues; it starts at 1, so the first total is computed from the
     * second minute entry.
     */
    private var selectedMinute = 1

    /**
     * Filled from the route extra named REC_PARK_INFO; its park_id, name and coordinates drive
     * every request and navigation here.
     */
    @Autowired(name = "REC_PARK_INFO")
    @JvmField
    var parkLot: ParkLotDto? = null

    /**
     * Shows parkList, with ParkInfoDto rows drawn by the ParkSpaceAdapter registered in
     * registerParkInfoBinder.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * Holds a single entry, the unit price text shown on the price wheel; cleared and refilled on
     * each price change.
     */
    val priceItems: MutableList<String> = ArrayList()
    /**
     * Both in yuan: unitPrice is payments_per_unit divided by 100, and totalPrice is the duration
     * in hours times unitPrice.
     */
    private var totalPrice = 0.0
    private var unitPrice = 0.0

    private lateinit var recParkModel: RecParkModel
    override fun onAfterLoad() {
    }

    var parkInfos: MutableList<ParkInfoDto> = ArrayList()
    private var selectedIndex = 0
    /**
     * Registers the row binder before initParkList attaches the adapter, so ParkInfoDto rows can
     * be drawn once items arrive.
     */
    private fun registerParkInfoBinder() {
        val delegate = ParkSpaceAdapter(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any) {
                // Only the tapped row ends with isCheck true; every other ParkInfoDto in parkList
                // is set false, then the whole list is redrawn.
                selectedIndex = position
                val parkInfo = item as? ParkInfoDto
                selectedPark = parkInfo
                parkList?.forEachIndexed { i, parkInfo1 ->
                    val parkInfo2 = parkInfo1 as? ParkInfoDto
                    parkInfo2?.isCheck = position == i
                }
                // The new price arrives later through the parkPrice observer; isFirst is false
                // because this is a user choice.
                requestParkSpace(false, selectedPark?.space_id.toString())
                adapter.notifyDataSetChanged()
            }
        })
        adapter.register(ParkInfoDto::class.java, delegate)
    }

    override fun getToolbarTitle(): String {
        // Empty title when no parkLot was passed in.
        return parkLot?.park_name ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.re_activity_park_subscribe
    }

    override fun getWebView(): WebView {
        return findViewById(R.id.wv_park_map)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Puts this screen on the app-wide activity stack.
        ActivityStack.getInstance().addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView() {
        // Must run first: the observers, favorite calls and loadParkDetail below all use
        // recParkModel.
        recParkModel = getActivityModel(this, RecParkModel::class.java)
        binding.setClickListener(this)
        // 注册事件订阅
        eventHelper().register(this)
        toolbarBinding.titleBar.setRightImgVisible(true)
        // The right title icon toggles the favorite; the favorite field changes only after the
        // model reports success.
        toolbarBinding.titleBar.setRightClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                if (favorite) {
                    removeFavorite()
                } else {
                    addFavorite()
                }
            }
        })
        // 初始化滚轮视图
        initWheelViews()
        AppConfig.endLocation = MapLocation(
            parkLot?.latitude.orEmpty().ifEmpty { "0.0" }.toDouble(),
            parkLot?.longitude.orEmpty().ifEmpty { "0.0" }.toDouble()
        )
        registerParkInfoBinder()
        initParkList()
        // 观察 ViewModel
        observeViewModel()

        // Last step, so every observer is registered before the detail request can answer.
        loadParkDetail()
    }

    override fun observeData() {
        // Forwards each lot detail to the map page as a JSON BaseBean with code 0, message success
        // and the current time.
        recParkModel.parkInfo.observe(this) {
            if (it == null) return@observe
            val baseBean = BaseBean(0, "success", System.currentTimeMillis(), it)
            val json = Gson().toJson(baseBean).toString()
            callJs("js.updateStatus($json)")
        }
    }

    /**
     * 接收预约成功事件
     */
    @SuppressLint("AutoDispose")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onParkSubscribed(event: ParkSuccessEvent) {
        // Only a subResult of 0 tells the map page that the reservation went through.
        if (event.subResult == 0) {
            callJs("js.subscribeCallback(true)")
        }
    }

    /**
     * 接收车位选中事件
     */
    @SuppressLint("AutoDispose")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMapObjectSelected(event: MapObjectDto) {
        // Fired by the post in onJsCallback after a map pick; it prices the picked map object and
        // clears every list check, redrawing only the rows that were checked.
        requestParkSpace(false, event.id)
        parkList?.forEachIndexed { i, any ->
            if (any is ParkInfoDto) {
                if (any.isCheck == true) {
                    any.isCheck = false
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_switch_list -> {
                // The button's own text records which view is showing: "切换地图" (switch to map)
                // means the list is visible, "切换列表" (switch to list) means the map is.
                val text = findViewById<TextView>(R.id.tv_switch_list).text.toString()
                when (text.trim()) {
                    "切换地图" -> {
                        findViewById<View>(R.id.rl_park_list).visibility = View.INVISIBLE
                        findViewById<View>(R.id.wv_park_map).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_switch_list).text = "切换列表"
                    }

                    "切换列表" -> {
                        findViewById<View>(R.id.rl_park_list).visibility = View.VISIBLE
                        findViewById<View>(R.id.wv_park_map).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_switch_list).text = "切换地图"
                    }
                }
            }
            // 收费规则点击事件
            R.id.tv_billing_rule -> {
                // Opens the about screen in type 2 with the lot's fee rules text; that text is
                // null until the detail has loaded.
                ARouter.getInstance().build("/account/account/myAbout")
                    .withString("type","2")
                    .withString("contentDesc",parkDetail?.fee_rules)
                    .navigation(this)
            }

            R.id.tv_park_sub -> {
                // Both wheels at index 0 count as no duration; the check looks at indexes, not at
                // the values they select.
                if (selectedHour == 0 && selectedMinute == 0) {
                    ToastUtils.show("请选择预约时长")
                    return
                }
                // Copies the rental user type from the current price rule onto the space before it
                // is packed into the order info.
                selectedPark?.run {
                    rental_user_type = priceRule?.rental_user_type
                }
                // 处理预约车位事件
                val parkSubDto = ParkSubInfoDto(
                    parkLot, selectedPark,
                    PickerData.hourValues[selectedHour],
                    PickerData.minuteValues[selectedMinute],
                    if (priceRule?.chargeByTimes() == true) "${unitPrice}元/次" else "${unitPrice}元/小时",
                    "${totalPrice}元",priceRule
                )
                // Hands the lot, space, chosen hour and minute values, labels and price rule to
                // the order screen as one serializable object.
                ARouter.getInstance().build("/recommend/recommend/parkSubOrderActivity")
                    .withSerializable("REC_PARK_SUB_INFO", parkSubDto)
                    .navigation(this)
            }

            R.id.tv_park_navigation -> {
                // 处理停车导航事件
                val orderDetailsDto = OrderDetailsDto(maps = parkDetail?.maps)
                // Routes from AppConfig.startLocation to the lot coordinates, parsed with the same
                // 0.0 fallback as in initView.
                ARouter.getInstance()
                    .build("/recommend/recommend/mapNavigationActivity")
                    .withParcelable("NE_MAP_START_LATLNG", AppConfig.startLocation)
                    .withParcelable(
                        "NE_MAP_END_LATLNG",
                        MapLocation(
                            parkLot?.latitude.orEmpty().ifEmpty { "0.0" }.toDouble(),
                            parkLot?.longitude.orEmpty().ifEmpty { "0.0" }.toDouble()
                        )
                    )
                    .withSerializable("REC_ORDER_DETAILS_INFO", orderDetailsDto)
                    .navigation(this)
            }
        }
    }

    @SuppressLint("AutoDispose")
    override fun onJsCallback(type: Int, data: String?) {
        // Type 1 is a space picked on the map; other types are ignored.
        if (type == 1) {
            if (selectedPark == null) {
                // A map pick can come before any list selection, so an empty space object is
                // created to hold it.
                selectedPark = ParkInfoDto()
            }
            val json = Gson().fromJson(data, MapObjectDto::class.java)
            selectedPark?.map_space_id = json?.id
            selectedPark?.space_number = json?.name
            selectedPark?.floor = json?.floor
            // Marks the selection as made on the map, alongside the map space id, number and floor
            // from the parsed JSON.
            selectedPark?.isMapCheck = true
            // Delivered back to onMapObjectSelected on the main thread.
            EventBus.getDefault().post(json)
        }
    }

    /**
     * Created on the first lot detail and reused after that; it holds only the filtered
     * ParkInfoDto entries.
     */
    private var parkList: MutableList<Any>? = null

    /**
     * 初始化列表
     */
    private fun initParkList() {
        // Change animations are off, so the notifyItemChanged calls that flip check marks redraw
        // rows without a fade.
        val recyclerView = findViewById<RecyclerView>(R.id.rv_park)
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        recyclerView.isFocusable = false
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // Status 1 shows the loading view; null or any other value hides it.
        recParkModel.status.observe(this, Observer { status ->
            if (status == null || status != 1) {
                hideLoading()
                return@Observer
            }
            showLoading()
        })

        // 观察停车场信息
        recParkModel.parkAll.observe(this, Observer { parkAll ->
            parkAll ?: return@Observer
            // A detail with no areas is dropped whole, so parkDetail, the list, the map and the
            // favorite icon stay as they were.
            if (parkAll.area.isNullOrEmpty()) {
                return@Observer
            }
            parkDetail = parkAll

            // A first per-hour price from the lot's own rates; the price fetched for the selected
            // space replaces it later.
            unitPrice = DecimalArith.divide2((parkAll.rates?.payments_per_unit ?: 0).toDouble(), 100.0)
            priceItems.clear()
            priceItems.add("¥${unitPrice}元/小时")
            findViewById<WheelView>(R.id.wv_price).apply {
                adapter = ArrayWheelAdapter(priceItems)
            }

            // Hours as a decimal: with an hour value of 1 and a minute value of 30, this is 1 +
            // 30/60 = 1.5, and with a unit price of 4.0 the total is 6.0.
            val dd = PickerData.hourValues[selectedHour] +
                    DecimalArith.divide2(PickerData.minuteValues[selectedMinute].toDouble(), 60.0)
            totalPrice = DecimalArith.multiply2(dd, unitPrice,2)
            findViewById<TextView>(R.id.tv_sub_price_num).text = "(元) ¥$totalPrice"
            // 应用权限注解处理器
            initWebMapViewWithPermissionCheck(this, parkAll)
            if (parkList == null) {
                parkList = ArrayList()
            }
            parkList?.clear()

            parkInfos.clear()
            // Flattens every area's items into parkInfos, writing the area's area_code into each
            // item's pack_area_code.
            parkAll.area?.forEach { parkAllA ->
                val list = parkAllA?.items?.map { p -> p.pack_area_code = parkAllA?.area_code;p }
                parkInfos.addAll(list ?: ArrayList())
            }
            app.log.Logger.log("组合停车场数" + parkInfos.size)
            // Only spaces with is_reserved_type 1 and status 1 are offered for reservation.
            val value = parkInfos.filter {
                it.is_reserved_type == 1
                        && it.status == 1
            }
            app.log.Logger.log("过滤后停车场数" + value.size)
            parkList?.addAll(value)

            // The first remaining space is checked and priced with isFirst true; with none left,
            // selectedPark keeps its earlier value.
            if ((parkList?.size ?: 0) > 0) {
                selectedPark = parkList!![0] as? ParkInfoDto
                selectedPark?.isCheck = true
                requestParkSpace(true, selectedPark?.space_id.toString())
            }
            adapter.items = parkList ?: ArrayList()
            adapter.notifyDataSetChanged()

            // Triggers the observer in observeData, which pushes this detail to the map page.
            recParkModel.parkInfo.postValue(parkAll)
            AppConfig.mapInfo = parkAll.maps
            favorite = parkAll.has_favorite ?: false
            if (parkAll.has_favorite == true) {
                toolbarBinding.titleBar.setRightImg(R.drawable.re_ic_collection_y)
            } else {
                toolbarBinding.titleBar.setRightImg(R.drawable.re_ic_collection_n)
            }
            // Without a find-parking URL the switch button is hidden and the list is forced
            // visible.
            val url = parkDetail?.maps?.find_parking_url ?: ""
            if (TextUtils.isEmpty(url)) {
                findViewById<View>(R.id.tv_switch_list).visibility = View.GONE
                findViewById<View>(R.id.rl_park_list).visibility = View.VISIBLE
                findViewById<View>(R.id.wv_park_map).visibility = View.GONE
            } else {
                findViewById<View>(R.id.tv_switch_list).visibility = View.VISIBLE
            }
        })
        // 观察收藏结果
        recParkModel.parkCheckResult.observe(this, { isCheck ->
            isCheck ?: return@observe
            if (isCheck) {
                favorite = true
                toolbarBinding.titleBar.setRightImg(R.drawable.re_ic_collection_y)
                ToastUtils.show("收藏成功")
            }
        })
        recParkModel.parkUnlockResult.observe(this, { isUnlock ->
            isUnlock ?: return@observe
            if (isUnlock) {
                favorite = false
                toolbarBinding.titleBar.setRightImg(R.drawable.re_ic_collection_n)
                ToastUtils.show("取消收藏成功")
            }
        })

        // 观察停车场 price
        recParkModel.parkPrice.observe(this, { price ->
            price ?: return@observe
            // Stored for the submit button, which copies its rental user type and per-use flag
            // into the order.
            priceRule = price
            unitPrice =
                DecimalArith.divide2((price.payments_per_unit ?: 0).toDouble(), 100.0)
            priceItems.clear()
            priceItems.add("¥${unitPrice}元/小时")
            findViewById<WheelView>(R.id.wv_price).apply {
                adapter = ArrayWheelAdapter(priceItems)
            }
            // Per-use pricing hides the duration wheels and prices time_unit minutes: a time_unit
            // of 120 with payments_per_unit 300 gives 2 × 3.0 = 6.0.
            if (price.chargeByTimes()) {
                findViewById<View>(R.id.chargeTitleTv).visibility = View.GONE
                findViewById<View>(R.id.wheelContainer).visibility = View.GONE
                totalPrice = DecimalArith.multiply2(
                    DecimalArith.divide2(
                        (price.time_unit ?: 0).toDouble(),
                        60.0
                    ), unitPrice,2
                )
                findViewById<TextView>(R.id.tv_sub_price_num).text = "(元) ¥$totalPrice"
            } else {
                findViewById<View>(R.id.chargeTitleTv).visibility = View.VISIBLE
                findViewById<View>(R.id.wheelContainer).visibility = View.VISIBLE
                // Per-hour pricing shows the wheels again and recomputes the total from the
                // current wheel indexes and the new unit price.
                val dd = PickerData.hourValues[selectedHour] +
                        DecimalArith.divide2(PickerData.minuteValues[selectedMinute].toDouble(), 60.0)
                totalPrice = DecimalArith.multiply2(dd, unitPrice,2)
                findViewById<TextView>(R.id.tv_sub_price_num).text = "(元) ¥$totalPrice"
            }
        })
    }

    private var priceRule: ParkPriceDto? = null
    /**
     * 获取停车场详情
     */
    private fun loadParkDetail() {
        // The reply lands in the parkAll observer.
        recParkModel.fetchParkDetail(parkLot?.park_id.toString())
    }

    private var favorite: Boolean = false

    /**
     * 添加收藏
     */
    private fun addFavorite() {
        // The reply lands in parkCheckResult; parkUnlockResult answers removeFavorite the same
        // way.
        recParkModel.checkPark(parkLot?.park_id.toString())
    }

    /**
     * 取消收藏
     */
    private fun removeFavorite() {
        recParkModel.unlockPark(parkLot?.park_id.toString())
    }

    private fun requestParkSpace(isFirst: Boolean, space: String?) {
        // The result arrives through parkPrice, whichever caller asked.
        recParkModel.fetchParkPrice(isFirst, space)
    }

    // 滚轮选择相关
    private fun initWheelViews() {
        // 创建时、分数据
        val hourList = PickerData.hourStrings
        // Both wheels start at the selected indexes; each listener stores its index and recomputes
        // the total from both wheels and the current unitPrice.
        val minuteList = PickerData.minuteStrings
        priceItems.clear()
        priceItems.add("¥${unitPrice}元/小时")
        PickerData.setupWheelView(
            findViewById<WheelView>(R.id.wv_hour),
            selectedHour,
            hourList
        )
        findViewById<WheelView>(R.id.wv_hour).setOnItemSelectedListener(object :
            OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                selectedHour = index
                val dd =
                    PickerData.hourValues[selectedHour] + DecimalArith.divide2(
                        PickerData.minuteValues[selectedMinute].toDouble(),
                        60.0
                    )
                totalPrice = DecimalArith.multiply2(dd, unitPrice,2)
                findViewById<TextView>(R.id.tv_sub_price_num).text =
                    "(元) ¥${totalPrice}"
            }
        })
        PickerData.setupWheelView(
            findViewById<WheelView>(R.id.wv_minute),
            selectedMinute,
            minuteList
        )
        findViewById<WheelView>(R.id.wv_minute).setOnItemSelectedListener(object :
            OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                selectedMinute = index
                val dd = PickerData.hourValues[selectedHour] +
                        DecimalArith.divide2(PickerData.minuteValues[selectedMinute].toDouble(), 60.0)
                totalPrice = DecimalArith.multiply2(dd, unitPrice,2)
                findViewById<TextView>(R.id.tv_sub_price_num).text =
                    "(元) ¥${totalPrice}"
            }
        })

        // The price wheel only displays the unit price and has no listener.
        PickerData.setupWheelView(
            findViewById<WheelView>(R.id.wv_price),
            0,
            priceItems
        )
    }

    /**
     * 根据权限设置定位
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun onLocationPermitted(it: ParkAllDto?) {
        // Starts motion tracking with the lot's map key and id; results go to EmptyCallback.
        mapClient = app.sensor.motion.MotionTrackerFacade(EmptyCallback, this, it?.maps?.map_key, it?.maps?.map_id)
        initMapWebView()
        // Loads the find-parking page, or an empty URL when the detail has none.
        findViewById<WebView>(R.id.wv_park_map).loadUrl(it?.maps?.find_parking_url ?: "")
        mapClient?.startTracking()
        mapClient?.useMovingWeights()
    }

    /**
     * 用户拒绝权限
     */
    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun onLocationDenied() {
        ToastUtils.show("拒绝定位权限将无法得到当前位置")
    }

    /**
     * Drops every location result, so tracking here has no effect in this activity.
     */
    object EmptyCallback : app.sensor.motion.api.LocationCallback {
        override fun onLocationResult(position: app.sensor.motion.model.LocationResult?, direction: Float, code: Int) {
        }
    }

    // PermissionsDispatcher 模板代码
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the web map permission handler so the granted or denied path can
        // run.
        handleWebMapPermissionsResult(this, requestCode, grantResults)
    }
}
