/*
 * Drives a map home screen. It locates the user, loads nearby parking lots for that fix or for a
 * searched place, and shows them as a list and as map markers. Each marker's index is the lot's
 * list position. Requests go out through RecommendModel, and results come back through LiveData
 * observers that update views, open dialogs or start the next request. Search and scan results
 * return with request codes 1001 and 1003. Shared state covers the latest fix, the selected search
 * point, the last queried address (repeated on resume), the coupon id and a flag that gates
 * find-car results.
 */
package com.lt.recommend.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import app.ui.callback.OnItemClickListener
import com.lt.base.bean.account.SystemInfoDto
import com.lt.base.bean.recommend.AddressInfoDto
import com.lt.base.bean.recommend.ParkLotDto
import com.lt.base.bean.recommend.ParkStatus
import app.config2.AppConfig
import com.lt.base.dto.recommend.GainCouponReq
import com.lt.base.dto.recommend.RenewOrderReq
import com.lt.base.ui.BaseMapFragment
import com.lt.base.ui.dialog.BaseDialogUtils
import app.util.ActivityStack
import com.lt.base.util.dpToPx
import com.lt.base.util.getFragmentModel
import com.lt.recommend.R
import app.adapter.ParkLotAdapter
import app.adapter.ParkStatusAdapter
import com.lt.recommend.databinding.ReFragmentRecommendBinding
import com.lt.recommend.model.RecommendModel
import app.recommend.permission.*
import com.lt.thirdpartysdk.bean.MapLocation
import com.lt.thirdpartysdk.bean.MapMarkerBuilder
import com.lt.thirdpartysdk.bean.MapPoiInfo
import com.lt.thirdpartysdk.widget.MapLayout
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import top.limuyang2.customldialog.IOSMsgDialog

@Route(path = "/recommend/recommend/fragment")
@RuntimePermissions
class RecommendFragment : BaseMapFragment<ReFragmentRecommendBinding>(), View.OnClickListener {

    // 记录定位成功状态
    private var myLocation: MapLocation? = null
    /**
     * Counts handled fixes since the last reset. Only while it is 0 does a fix recentre the map
     * and load lots, so the periodic location updates don't reload the list.
     */
    private var locateCount = 0
    /**
     * Null until the first lot result. After that, the same list instance is handed to
     * parkAdapter, so a marker's index is also the lot's position here.
     */
    private var parkLots: MutableList<Any>? = null
    private lateinit var recommendModel: RecommendModel
    /**
     * Set just before findCar and cleared once a result is consumed, so a findCarResult the model
     * already holds does not open the details screen by itself.
     */
    private var findCarRequested = false
    /**
     * Filled by the systemInfo observer. The phone button needs it and asks for it again while it
     * is null.
     */
    private var systemInfo: SystemInfoDto? = null

    // 搜索后选择的地址信息
    private var selectedPoi: MapPoiInfo? = null

    // 缓存上次请求的位置：lat, lng, keyword
    private var lastAddress: AddressInfoDto? = null
    // 定位成功时获取到的城市名称
    private var cityName: String = ""

    /**
     * Uses requireView, so it can only be called once the fragment's view exists.
     */
    override fun getMapLayout(): MapLayout
        = requireView().findViewById(R.id.map_layout)

    override fun getLayoutResId(): Int
        = R.layout.re_fragment_recommend

    /**
     * On every resume this refreshes the find-car status, system info and unpaid-order check; each
     * result arrives through its observer.
     */
    override fun onResume() {
        super.onResume()
        // 每次页面可见时调用
        fetchHomeData()
        requestSystemInfo()
        refreshUserState()
        ActivityStack.getInstance().clearActivities()
        // lastAddress stays null until a fix or search has loaded lots, so no reload happens here
        // before that. Later resumes repeat the last query, keyword included.
        lastAddress?.let {
            // 如果前面有记录上次请求的用户位置信息，重新调用刷新
            updateAddress(it.latitude, it.longitude, it.title ?: "")
        }
    }

    /**
     * initModelAndMap must run first because observeViewModels reads recommendModel. The item
     * binders are registered before the adapters are attached to the lists.
     */
    override fun initViews() {
        initModelAndMap()
        observeViewModels()
        registerItemBinders()
        setupRecyclerViews()
    }


    /** 注册停车场列表和停车场状态列表的 item binder */
    private fun registerItemBinders() {
        // The first listener handles a click on the whole row and opens the lot's info dialog. The
        // second handles the row's action and chooses between reserving and navigating.
        parkAdapter.register(
            ParkLotDto::class.java,
            ParkLotAdapter(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int, item: Any) {
                    val dto = item as ParkLotDto
                    BaseDialogUtils.toParkLotInfoDialog(
                        activity!!,
                        childFragmentManager,
                        dto
                    )
                }
            }, object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int, item: Any) {
                    val dto = item as ParkLotDto
                    // Reservable lots open the reservation screen with the whole lot. Others open
                    // navigation from AppConfig.startLocation, the last fix saved by locate, to
                    // the lot; a null coordinate becomes 0.0.
                    if (dto.canReserved()) {
                        ARouter.getInstance()
                            .build("/recommend/recommend/parkSubscribeActivity")
                            .withSerializable("REC_PARK_INFO", dto)
                            .navigation(activity)
                    } else {
                        ARouter.getInstance()
                            .build("/recommend/recommend/mapNavigationActivity")
                            .withParcelable("NE_MAP_START_LATLNG", AppConfig.startLocation)
                            .withParcelable(
                                "NE_MAP_END_LATLNG",
                                MapLocation(
                                    dto.latitude?.toDouble() ?: 0.0,
                                    dto.longitude?.toDouble() ?: 0.0
                                )
                            )
                            .navigation(activity)
                    }
                }
            })
        )
        parkStatusAdapter.register(
            ParkStatus::class.java,
            ParkStatusAdapter()
        )
    }


    private fun initModelAndMap() {
        // The model has to exist here because every observer and request below goes through it.
        recommendModel = getFragmentModel(RecommendModel::class.java)
        // click事件
        binding.clickListener = this
        // 地图定位
        binding.mapLayout.configMyLocationStyle(
            R.mipmap.ba_ic_location,
            locationType = 6,
            interval = 2000L,
            strokeColor = R.color.color_blue_2400B2EE,
            fillColor = R.color.transparent
        )
        initLocationWithPermissionCheck()
        // 初始化列表默认高度
        updateListHeight()
        // Lot markers carry their list index and the search-point marker carries -1, so only
        // indices of 0 or more are looked up in parkLots. For example, index 2 opens the third
        // lot. The listener returns true in every case.
        binding.mapLayout.setOnMarkerClickListener { markerBuilder ->
            if (parkLots != null) {
                val intValue = markerBuilder?.index ?: -1
                if (intValue > -1) {
                    val dto = parkLots?.get(markerBuilder?.index ?: 0) as ParkLotDto
                    BaseDialogUtils.toParkLotInfoDialog(
                        activity!!,
                        childFragmentManager,
                        dto
                    )
                }
            }
            true
        }

        // 停车场状态是固定的写死就好
        recommendModel.parkStatuses.postValue(
            mutableListOf(
                ParkStatus.IDLE,
                ParkStatus.INTENSE,
                ParkStatus.FULL,
                ParkStatus.OFFLINE
            )
        )
    }


    // 底部列表展开/收起
    private fun updateListHeight() {
        // The zoom label is read as state. When it reads 展开 the list gets 100dp; any other text
        // gives 300dp. onClick changes the label before calling here, so tapping 展开 leaves 收起
        // showing with a 300dp list.
        val zoomName = (requireView().findViewById(R.id.tv_list_zoom) as TextView).text.toString()
            .trim()
        // 动态高度
        val params = (requireView().findViewById(R.id.rv_recommend) as RecyclerView).layoutParams
        if ("展开" == zoomName) {
            params.height = 100.dpToPx
        } else {
            params.height = 300.dpToPx
        }
        (requireView().findViewById(R.id.rv_recommend) as RecyclerView).layoutParams =
            params
    }


    /**
     * Views with no matching branch, ll_location included, do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_location -> {
            }

            // The chosen place comes back in onActivityResult under 1001. cityName may still be
            // empty and myLocation null if no fix has arrived yet.
            R.id.rl_search -> {
                // 搜索
                ARouter.getInstance()
                    .build("/recommend/recommend/searchActivity")
                    .withString("cityName", cityName)
                    .withParcelable("NE_MAP_MY_LATLNG", myLocation)
                    .navigation(activity, 1001)
            }

            R.id.iv_scan -> {
                // 扫一扫
                toScanActivityWithPermissionCheck()
            }

            R.id.iv_search_car -> {
                // 寻车
                searchCar()
            }

            // The label is switched first because updateListHeight decides the height from the new
            // text.
            R.id.tv_list_zoom -> {
                //列表展开/收起
                if ((requireView().findViewById(R.id.tv_list_zoom) as TextView).text.toString()
                        .trim() == "展开"
                ) {
                    (requireView().findViewById(R.id.tv_list_zoom) as TextView).text = "收起"
                    // 展开列表
                    updateListHeight()
                } else {
                    (requireView().findViewById(R.id.tv_list_zoom) as TextView).text = "展开"
                    // 折叠列表
                    updateListHeight()
                }
            }

            R.id.tv_map_large -> {
                //地图放大
                binding.mapLayout.zoomIn()
            }

            R.id.tv_map_small -> {
                //地图缩小
                binding.mapLayout.zoomOut()
            }

            // Clearing selectedPoi means the next lot load draws no search marker. Resetting
            // locateCount lets the next fix recentre the map and reload lots for the user's own
            // position.
            R.id.ll_refresh -> {
                // 重新定位
                selectedPoi = null
                locateCount = 0
                locate()
                (requireView().findViewById(R.id.tv_content) as TextView).text = ""
            }

            // Without system info, a toast is shown and the info is fetched again; the user has to
            // tap again once it arrives.
            R.id.ll_phone -> {
                if (systemInfo == null) {
                    ToastUtils.show("暂未获取到电话信息")
                    requestSystemInfo()
                    return
                }
                // A fixed fallback number is used when the info has no tel.
                val tel = systemInfo?.tel ?: "12345678900"
                BaseDialogUtils.toPhoneDialog(activity!!, childFragmentManager, tel)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1001 carries the searched place and 1003 the scanned coupon id; other
        // results, and any that are not RESULT_OK, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // 搜索成功
            selectedPoi = data?.getParcelableExtra<MapPoiInfo>("addressInfo") as? MapPoiInfo
            app.log.Logger.log("搜索点信息" + Gson().toJson(selectedPoi))
            (requireView().findViewById<View>(R.id.tv_content) as TextView).text = selectedPoi?.title
            // Lots are reloaded for the search point only after a fix has arrived. The new
            // selectedPoi also makes addParkMarkers draw its marker and recentre on it.
            if (myLocation != null) {
                // 重新获取附近的停车场
                updateAddress(
                    selectedPoi?.latitude.toString(),
                    selectedPoi?.longitude.toString(),
                    selectedPoi?.title ?: ""
                )
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == 1003) {
            // 扫码成功，获取优惠券id
            couponId = data?.getStringExtra("couponId")
            // This starts the coupon chain. A true couponUsed value leads to gaining the coupon
            // with this same couponId, and the couponGained observer clears it afterwards.
            applyCoupon(couponId)
        }
    }

    @NeedsPermission(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.VIBRATE
    )
    fun startScanCode() {
        ARouter.getInstance().build("/recommend/recommend/scanCodeActivity").navigation(activity, 1003)
    }


    // 记录优惠券id
    private var couponId: String? = ""

    @NeedsPermission(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Each fix updates myLocation, AppConfig.startLocation and cityName. The map was set to report
     * every 2000ms, so the one-time work below is gated by locateCount.
     */
    fun locate() {
        binding.mapLayout.initLocation { location ->
            // 定位
            myLocation = MapLocation(location.latitude, location.longitude)

            // 保存起始经纬度值
            AppConfig.startLocation = myLocation
            // 更新城市名称
            cityName = location.extras.getString("City") ?: ""

            // Only the first fix after a reset does this. It moves the camera, shows the city with
            // every 市 removed, hides ll_location when that text is blank and loads lots with an
            // empty keyword.
            if (locateCount == 0) {
                // 移动到定位坐标
                binding.mapLayout.moveCamera2LatLng(myLocation!!)
                // 设置地址
                val place = location.extras.getString("City")
                (requireView().findViewById(R.id.tv_location_address) as TextView).text =
                    place?.replace("市", "")
                (requireView().findViewById(R.id.ll_location) as LinearLayout).visibility =
                    (if ((requireView().findViewById(R.id.tv_location_address) as TextView).text.toString()
                            .trim().isEmpty()
                    )
                        View.GONE else View.VISIBLE)
                // This also stores lastAddress, so later resumes repeat the query.
                updateAddress(location.latitude.toString(), location.longitude.toString())
                locateCount += 1
            }
        }
    }

    /**
     * Turns off the change cross-fade on each list's DefaultItemAnimator; the cast fails if
     * another animator is set. The adapters are declared further down but already exist here,
     * because property initializers run at construction.
     */
    private fun setupRecyclerViews() {

        ((requireView().findViewById(R.id.rv_recommend) as RecyclerView).itemAnimator as DefaultItemAnimator)
            .supportsChangeAnimations = false
        (requireView().findViewById(R.id.rv_recommend) as RecyclerView).isFocusable = false
        (requireView().findViewById(R.id.rv_recommend) as RecyclerView).layoutManager =
            LinearLayoutManager(activity)
        (requireView().findViewById(R.id.rv_recommend) as RecyclerView).adapter = parkAdapter

        // 停车场状态
        ((requireView().findViewById(R.id.rv_park_status) as RecyclerView).itemAnimator as DefaultItemAnimator)
            .supportsChangeAnimations = false
        (requireView().findViewById(R.id.rv_park_status) as RecyclerView).isFocusable = false
        (requireView().findViewById(R.id.rv_park_status) as RecyclerView).layoutManager =
            LinearLayoutManager(activity)
        (requireView().findViewById(R.id.rv_park_status) as RecyclerView).adapter = parkStatusAdapter
    }

    // 定义适配器 - 使用MultiTypeAdapter支持多种类型的ItemViewBinder
    // 停车场
    private val parkAdapter = MultiTypeAdapter()

    // 停车场状态图标
    private val parkStatusAdapter = MultiTypeAdapter()
    /**
     * Bound to the Looper of the thread that constructs the fragment. It is used only for the
     * delayed recentre in addParkMarkers.
     */
    private val handler = Handler()

    /**
     * Every observer is tied to the fragment's lifecycle. Each one gets values only while the
     * fragment is started and receives the latest value again when it restarts.
     */
    private fun observeViewModels() {
        // loading
        recommendModel.status.observe(this, Observer {
            // A status of 1 means a request is running. Any other value, null included, hides the
            // loading view.
            if (it == 1) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
        recommendModel.systemInfo.observe(this, Observer {
            it ?: return@Observer
            systemInfo = it
        })
        // 是否寻车状态
        recommendModel.searchCarStatus.observe(this, Observer {
            it ?: return@Observer
            // When find_status is true, the lot list is hidden, the find-car button is shown and
            // the prompt opens. When it is false or null, the list is shown and the button hidden.
            if (it.find_status == true) {
                // 显示寻车状态
                (requireView().findViewById(R.id.ll_park_lot) as LinearLayout).visibility = View.GONE
                (requireView().findViewById(R.id.iv_search_car) as ImageView).visibility =
                    View.VISIBLE

                // 显示弹框
                showSearchCarDialog()
            } else {
                // 显示停车场列表
                (requireView().findViewById(R.id.iv_search_car) as ImageView).visibility = View.GONE
                (requireView().findViewById(R.id.ll_park_lot) as LinearLayout).visibility =
                    View.VISIBLE
            }
        })
        // Only a result that follows a find-car request opens the details.
        recommendModel.findCarResult.observe(this, Observer {
            // The flag is cleared before navigating, so the same result delivered again is
            // ignored.
            if (it == null || !findCarRequested) return@Observer
            findCarRequested = false
            ARouter.getInstance()
                .build("/recommend/recommend/mapSearchCarDetailsActivity")
                .withSerializable("REC_FIND_cAR_DETAILS_INFO", it)
                .navigation(activity)
        })
        recommendModel.parkLots.observe(this, Observer {
            // A null result returns early; an empty one clears the previous list and markers.
            if (it == null) return@Observer
            // The list is created once and then refilled in place, so parkAdapter keeps one list
            // instance across loads.
            if (parkLots == null) parkLots = mutableListOf()
            // 清空数据
            parkLots?.clear()
            parkLots?.addAll(it)
            parkAdapter.items = parkLots ?: mutableListOf()
            parkAdapter.notifyDataSetChanged()
            // 添加marker
            addParkMarkers(it)
        })
        recommendModel.parkStatuses.observe(this, Observer {
            // This receives the four fixed statuses posted in initModelAndMap.
            parkStatusAdapter.items = it
            parkStatusAdapter.notifyDataSetChanged()
        })
        recommendModel.couponUsed.observe(this, Observer {
            it ?: return@Observer
            // Only a true answer from useCoupon goes on to gain the coupon, using the couponId
            // saved from the scan.
            if (it) {
                // 领取
                val reqDto = GainCouponReq(couponId)
                requestGainCoupon(reqDto)
            }
        })
        recommendModel.couponGained.observe(this, Observer {
            it ?: return@Observer
            if (it) {
                ToastUtils.show("领取优惠券成功")
            }
            // Cleared on any non-null result, success or not, so each scanned id gets one gain
            // attempt.
            couponId = ""
        })
        // 是否需要弹框
        recommendModel.balanceDialog.observe(this, Observer {
            it ?: return@Observer
            // A missing or empty order id means no dialog is shown.
            if (it?.order_id.isNullOrEmpty()) {
                // 为空的话直接隐藏弹框
                return@Observer
            }
            showUnpaidOrderDialog(it?.order_id)
        })

    }

    /** 寻车提示弹框 */
    private fun showSearchCarDialog() {
        // The positive button goes through searchCar, so the flag is set and the result opens the
        // details screen.
        IOSMsgDialog.init(childFragmentManager)
            .setMessage("您当前有一个车位信息，是否立即寻车?")
            .setWidthScale(0.75f)
            .setNegativeButton("取消", CancelSearchClickListener, Color.parseColor("#ff000000"))
            .setPositiveButton("寻车", View.OnClickListener {
                searchCar()
            })
            .show()
    }

    /** 停车状态弹框查询 */
    private fun fetchHomeData() {
        recommendModel.loadSearchCarStatus()
    }

    /**
     * 寻车请求接口
     */
    private fun searchCar() {
        // Must be set before the request, so that the findCarResult observer accepts the reply.
        findCarRequested = true
        recommendModel.findCar()
    }


    // 通用地址请求方法
    private fun updateAddress(lat: String, lon: String, key: String = "") {
        // Latitude and longitude travel as strings, and the key defaults to empty for
        // location-only queries. The address is cached for onResume to repeat.
        recommendModel.loadParkLots(lat, lon, key)
        lastAddress = AddressInfoDto(lat, lon, key)
    }

    private fun requestReservation() {
        recommendModel.loadDelayedOrder()
    }

    /**
     * 续约预约订单
     */
    private fun requestRenewOrder(req: RenewOrderReq) {
        recommendModel.renewOrder(req)
    }

    private fun requestSystemInfo() {
        recommendModel.loadSystemInfo()
    }

    /**
     * 是否可领取优惠券
     */
    private fun applyCoupon(couponId: String?) {
        recommendModel.useCoupon(couponId)
    }

    /**
     * 领取优惠券
     */
    private fun requestGainCoupon(req: GainCouponReq) {
        recommendModel.gainCoupon(req)
    }


    // ============ 用户状态处理 ============

    /** 查询是否有未支付订单 */
    private fun refreshUserState() {
        // The answer reaches the balanceDialog observer, which opens the unpaid-order dialog only
        // when there is an order id.
        recommendModel.loadBalanceDialog()
    }

    /** 显示未支付订单弹窗 */
    private fun showUnpaidOrderDialog(orderId: String?) {
        // The positive button opens the trip-order screen for orderId.
        IOSMsgDialog.init(childFragmentManager)
            .setTitle("未支付订单")
            .setMessage("您有尚未支付的订单，请完成支付")
            .setWidthScale(0.75f)
            .setNegativeButton("忽略", IgnoreOrderClickListener, Color.parseColor("#ff000000"))
            .setPositiveButton("去支付", View.OnClickListener {
                ARouter.getInstance()
                    .build("/account/account/myTripOrderInfo")
                    .withString("orderId", orderId)
                    .navigation(activity)
            })
            .show()
    }

    private fun showRenewDialog(orderNo: String) {
        // On confirm, a RenewOrderReq for orderNo is sent through the model.
        IOSMsgDialog.init(childFragmentManager)
            .setTitle("预约提示")
            .setMessage("亲~您预约的停车位预计10分钟后到期，是否需要延长预约时间30分钟？")
            .setWidthScale(0.75f)
            .setNegativeButton("取消", CancelRenewClickListener, Color.parseColor("#ff000000"))
            .setPositiveButton("确认", View.OnClickListener {
                val reqDto = RenewOrderReq(orderNo)
                requestRenewOrder(reqDto)
            })
            .show()
    }

    /**
     * Each lot becomes a marker whose index is its list position. The marker is drawn from an
     * inflated view showing free spaces (0 when null), the price only when fee is non-empty, and
     * the name. Coordinates that don't parse become 0.0.
     */
    @SuppressLint("SetTextI18n")
    private fun addParkMarkers(parkLs: List<ParkLotDto>?) {
        val markerList = mutableListOf<MapMarkerBuilder>()
        parkLs!!.forEachIndexed { index, parkInfo ->
            val view = View.inflate(activity, R.layout.re_map_view_marker, null)
            val spaceNum = view.findViewById<TextView>(R.id.tv_space_num)
            val spacePrice = view.findViewById<TextView>(R.id.tv_space_price)
            val spaceName = view.findViewById<TextView>(R.id.tv_space_name)
            val parkIv = view.findViewById<ImageView>(R.id.iv_park)
            // 设置值
            spaceNum.text = "余位：${parkInfo.reserved_spaces_count ?: "0"}"
            if (!parkInfo.fee.isNullOrEmpty()) spacePrice.text = "¥" + parkInfo.fee
            spaceName.text = parkInfo.park_name ?: ""
            parkIv.setImageResource(parkInfo.parkStatus?.resId!!)
            val mapMarker = MapMarkerBuilder()
                .index(index)
                .drawableIcon(view)
                .latLong(
                    MapLocation(
                        parkInfo.latitude?.toDoubleOrNull() ?: 0.0,
                        parkInfo.longitude?.toDoubleOrNull() ?: 0.0
                    )
                )
                .anchor(0.5f, 0.5f)
            markerList.add(mapMarker)
        }
        // Clearing first removes the previous lots and any earlier search marker before the new
        // set is added.
        binding.mapLayout.clear()
        binding.mapLayout.addMarkers(markerList, false)
        // A selected search point gets its own marker with index -1, which the lot click handler
        // skips, and the camera moves to it. One second later the camera is moved onto it again.
        if (selectedPoi != null) {
            val mapMarker = MapMarkerBuilder()
                .index(-1)
                .drawableIcon(R.drawable.ba_ic_search_add_location)
                .latLong(
                    MapLocation(
                        selectedPoi?.latitude ?: 0.0,
                        selectedPoi?.longitude ?: 0.0
                    )
                )
                .anchor(0.5f, 0.5f)
            // The returned marker is kept so the click listener below can tell the search-point
            // marker apart.
            val marker = binding.mapLayout.moveCamera2LatLngAndDrawMarKer(mapMarker)
            handler.postDelayed({
                binding.mapLayout.moveCamera2LatLng(
                    MapLocation(
                        selectedPoi?.latitude ?: 0.0,
                        selectedPoi?.longitude ?: 0.0
                    )
                )
            }, 1000)
            // This listener is set again each time lots arrive while a search point is selected.
            // It takes the place of the map layout's own, so every click it doesn't handle goes on
            // to the lot handler set in initViews.
            binding.mapLayout.mAmap?.setOnMarkerClickListener { m ->
                if (myLocation?.latitude == selectedPoi?.latitude &&
                    myLocation?.longitude == selectedPoi?.longitude
                ) {
                    // When the search point equals the current location, no navigation is
                    // offered.
                    return@setOnMarkerClickListener binding.mapLayout.onMarkerClick(m)
                }
                // Only the search-point marker offers navigation; clicks on lot markers open the
                // lot's details.
                if (m == marker) {
                    // Navigation starts from AppConfig.startLocation, the last fix, and ends at
                    // the search point; a null coordinate becomes 0.0.
                    IOSMsgDialog.init(childFragmentManager)
                        .setMessage("是否需要为您导航到" + (selectedPoi?.title ?: "") + "？")
                        .setWidthScale(0.75f)
                        .setNegativeButton("否", NavCancelClickListener, Color.parseColor("#ff000000"))
                        .setPositiveButton("是", View.OnClickListener {
                            ARouter.getInstance()
                                .build("/recommend/recommend/mapNavigationActivity")
                                .withParcelable("NE_MAP_START_LATLNG", AppConfig.startLocation)
                                .withParcelable(
                                    "NE_MAP_END_LATLNG",
                                    MapLocation(
                                        selectedPoi?.latitude ?: 0.0,
                                        selectedPoi?.longitude ?: 0.0
                                    )
                                )
                                .navigation(activity)
                        })
                        .show()
                    return@setOnMarkerClickListener true
                } else {
                    return@setOnMarkerClickListener binding.mapLayout.onMarkerClick(m)
                }
            }
        }
    }

    @OnPermissionDenied(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Shown when location is denied; no fix arrives, so no lots load until a search or refresh.
     */
    fun onLocationPermissionDenied() {
        ToastUtils.show("拒绝定位权限将无法得到当前位置")
    }

    @OnPermissionDenied(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.VIBRATE
    )
    /**
     * Shown when any of the scan permissions is denied; the scan screen is not opened.
     */
    fun onCameraPermissionDenied() {
        ToastUtils.show("拒绝相机权限将无法进行扫码")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the two-argument overload from the imported permission helpers,
        // which receives only the request code and grant results.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
