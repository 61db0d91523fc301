/*
 * Shows the user's trip orders as a paged, pull-to-refresh list filtered by tab, and sends each
 * order to a next screen chosen by its state. Selecting a tab, a successful payment event, a
 * confirmed cancel and an OK result from certain screens all call the refresh layout's
 * autoRefresh. Its refresh listener resets pageNum to 1 and asks TripModel for the list, while
 * load-more raises pageNum instead. TripModel's LiveData then reports back: status stops the
 * spinners, orderList replaces or extends the items, and orderDetails or balanceOrder pick an
 * ARouter destination. initView obtains the lateinit tripModel and attaches the observers before
 * the first autoRefresh, so it has to run first.
 */
package com.lt.account.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.hjq.toast.ToastUtils
import com.lt.account.R
import account.adapter.OrderListAdapter
import com.lt.account.databinding.AcActivityMyTripBinding
import com.lt.account.model.TripModel
import com.lt.base.bean.PaySuccessEvent
import com.lt.base.bean.account.BalanceOrderDto
import com.lt.base.bean.account.OrderDetailsDto
import com.lt.base.bean.account.OrderDto
import com.lt.base.bean.account.OrderListDto
import com.lt.base.bean.recommend.ParkLotDto
import com.lt.base.bean.recommend.SubParkOrderDto
import app.config2.AppConfig
import com.lt.base.dto.account.OrderReq
import com.lt.base.ui.BaseToolbarActivity
import app.ui.callback.OnItemClickListener
import com.lt.base.util.getActivityModel
import com.lt.thirdpartysdk.bean.MapLocation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import top.limuyang2.customldialog.IOSMsgDialog

@Route(path = "/account/account/myTrip")
class MyTripActivity : BaseToolbarActivity<AcActivityMyTripBinding>() {
    /**
     * Created on the first non-null list result and handed to the adapter as its item list, so
     * later pages are appended to the same collection.
     */
    private var orders: MutableList<Any>? = null
    private lateinit var tripModel: TripModel
    /**
     * One-based page index sent with every list request; refresh sets it back to 1 and load-more
     * raises it by one.
     */
    private var pageNum = 1
    private var pageSize = 10
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Status filter sent with each list request; the default "all" matches the first tab, which
     * starts out selected.
     */
    private var status = "all"
    private val tabLayout get() = binding.tabLayout

    override fun getTitleText(): String =
        getString(R.string.ac_my_trip)

    /**
     * Registers one binder for OrderDto rows with two callbacks: the first opens the order info
     * page, the second runs an action that depends on the order's state.
     */
    private fun registerOrderViewBinder() {
        val binder = OrderListAdapter(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any) {
                val orderDto = item as OrderDto
                // Started with request code 4003, so an OK result from the info page reloads the
                // list in onActivityResult.
                ARouter.getInstance().build("/account/account/myTripOrderInfo")
                    .withString("orderId", orderDto.order_id.toString())
                    .navigation(this@MyTripActivity, 4003)
            }
        }, object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any) {
                val orderDto = item as OrderDto
                // A finished order whose final payment is already made is sent to the balance
                // order lookup, and every other order loads its full details, whose status then
                // picks the screen in the orderDetails observer.
                if ("finished" == orderDto.status && orderDto.has_final_paid == true) {
                    //已完成且尾款已付，查询尾款订单
                    queryBalanceOrder(orderDto.order_id.toString())
                } else {
                    requestOrderDetails(orderDto.order_id.toString())
                }
            }
        })
        adapter.register(OrderDto::class.java, binder)
    }

    public override fun onPreLoad() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_my_trip)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun bindStatusController(target: Any) {
        // Ignores the given target and hands over the list's RecyclerView, so status changes from
        // the view model are shown over the list.
        super.bindStatusController(binding.rvList.recyclerView)
    }

    public override fun initView() {
        tripModel = getActivityModel(this, TripModel::class.java)

        tabLayout.setTabIndicatorFullWidth(false)
        tabLayout.addTab(tabLayout.newTab().setText("全部"))
        tabLayout.addTab(tabLayout.newTab().setText("进行中"))
        tabLayout.addTab(tabLayout.newTab().setText("已完成"))
        tabLayout.addOnTabSelectedListener(object :
            TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Maps the tab index to the status filter: index 1 gives "pending", index 2 gives
                // "finish", and any other index gives "all".
                status = when (tab.position) {
                    1 -> "pending"
                    2 -> "finish"
                    else -> "all"
                }
                // Switching tabs reloads from page 1 with the new filter, because the refresh
                // listener resets pageNum.
                binding.rvList.refreshLayout.autoRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Observers and the row binder are set up before setupRefreshLayout, whose autoRefresh
        // starts the first request, so the first result already has an observer and a matching
        // binder.
        observeViewModels()
        registerOrderViewBinder()
        setupRecyclerView()
        setupRefreshLayout()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("AutoDispose")
    fun onPaySuccess(event: PaySuccessEvent) {
        // Only a payResult of exactly 0 reloads the list; null or any other code leaves it
        // unchanged.
        if (event.payResult != null && event.payResult == 0) {
            binding.rvList.refreshLayout.autoRefresh()
        }
    }

    private fun observeViewModels() {
        // Each status update stops both the refresh and the load-more indicator, whichever one is
        // active, so neither spinner stays open after a request ends.
        tripModel.status.observe(this, Observer<Int> { status ->
            statusManager.changeUiStatus(status)
            binding.rvList.refreshLayout.finishRefresh()
            binding.rvList.refreshLayout.finishLoadMore()
        })
        tripModel.orderList.observe(
            this,
            Observer { newOrders: OrderListDto? ->
                if (newOrders == null) {
                    return@Observer
                }
                if (orders == null) {
                    orders = ArrayList()
                }
                // On page 1 the old rows are dropped so the list shows only the new result; on
                // later pages the items are appended. For example, 10 rows from page 1 followed by
                // 10 from page 2 give 20 rows.
                if (pageNum == 1) {
                    //是最新
                    orders?.clear()
                }
                // A result with null items still reaches notifyDataSetChanged, so a page-1 reply
                // with no items clears the list.
                orders?.addAll(newOrders.items?: arrayListOf())
                adapter.items = orders?: arrayListOf()
                adapter.notifyDataSetChanged()
            })
        tripModel.agreeResult.observe(
            this,
            Observer { response: Boolean? ->
                if(response==null){
                    return@Observer
                }
                // A true result, such as after a confirmed cancel, reloads the list from page 1;
                // false and null change nothing.
                if(response){
                    binding.rvList.refreshLayout.autoRefresh()
                }
            })

        tripModel.orderDetails.observe(this, Observer { orderDetails: OrderDetailsDto? ->
            if (orderDetails == null) {
                return@Observer
            }

            // Statuses that match no branch do nothing.
            when (orderDetails.status) {
                "pending" -> {
                    //待支付
                    val subParkOrderDto = SubParkOrderDto(
                        orderDetails.order_id,
                        orderDetails.order_no,
                        orderDetails.order?.paid_no,
                        orderDetails.order?.paid_amount,
                        orderDetails.order?.has_paid,
                        orderDetails.order?.amount?.toInt() ?: 0,
                        orderDetails.subscribe?.subscribe_time.toString(),
                        "",
                        orderDetails.park_name,
                        orderDetails.order?.expired,
                        false
                    )
                    // whereType 1 marks this as the main booking payment, while the balance order
                    // path below passes 2.
                    ARouter.getInstance().build("/recommend/recommend/parkSubOrderPayActivity")
                        .withInt("whereType", 1)
                        .withString("orderTime", orderDetails.add_time)
                        .withSerializable("REC_PARK_SUB_ORDER_INFO", subParkOrderDto)
                        .navigation(this)
                }
                "paid" -> {
                    // A paid order with has_came true opens map navigation from
                    // AppConfig.startLocation to the lot; a missing latitude or longitude falls
                    // back to 0.0. Otherwise a dialog offers to cancel.
                    if (orderDetails.has_came == true)
                        ARouter.getInstance().build("/recommend/recommend/mapNavigationActivity")
                            .withParcelable("NE_MAP_START_LATLNG", AppConfig.startLocation)
                            .withParcelable(
                                "NE_MAP_END_LATLNG",
                                MapLocation(
                                    orderDetails.latitude?.toDouble() ?: "0.0".toDouble(),
                                    orderDetails.longitude?.toDouble() ?: "0.0".toDouble()
                                )
                            ).withSerializable(
                                "REC_ORDER_DETAILS_INFO",
                                orderDetails
                            )
                            .navigation(this)
                    else
                        showCancelDialog(orderDetails.order_id.toString())

                }
                "finished" -> {
                    // Uses request code 4004 so an OK result from the rating page reloads the
                    // list.
                    ARouter.getInstance().build("/account/account/myTripOrderAssess")
                        .withString("orderId", orderDetails.order_id?.toString())
                        .navigation(this, 4004)
                }
                "commented", "cancelled" -> {
                    // Commented or cancelled orders lead to booking the same lot again; a missing
                    // coordinate falls back to "0.00".
                    val postSubLotDto = ParkLotDto(
                        orderDetails.park_id,
                        orderDetails.park_name,
                        latitude = orderDetails.latitude ?: "0.00",
                        longitude = orderDetails.longitude ?: "0.00"
                    )
                    ARouter.getInstance().build("/recommend/recommend/parkSubscribeActivity")
                        .withSerializable("REC_PARK_INFO", postSubLotDto)
                        .navigation(this)
                }
            }
        })


        // A null balance order shows a toast saying no balance order was found instead of opening
        // the payment page.
        tripModel.balanceOrder.observe(this, Observer { detailsDto: BalanceOrderDto? ->
            if (detailsDto == null) {
                ToastUtils.show("未查询到尾款订单信息")
                return@Observer
            }
            val dto = SubParkOrderDto(
                detailsDto.order_id,
                detailsDto.order_no,
                detailsDto.paid_no,
                detailsDto.amount,
                detailsDto.has_paid,
                detailsDto.fees,
                detailsDto.stop_time,
                detailsDto.type,
                detailsDto.body,
                detailsDto.expired,
                false
            )
            // Passes an empty orderTime, unlike the pending-order path, which sends the order's
            // add_time.
            ARouter.getInstance().build("/recommend/recommend/parkSubOrderPayActivity")
                .withInt("whereType", 2)
                .withString("orderTime", "")
                .withSerializable("REC_PARK_SUB_ORDER_INFO", dto)
                .navigation(this)
        })
    }

    private fun setupRecyclerView() {
        val rv = binding.rvList.recyclerView
        val animator = rv.itemAnimator
        (animator as DefaultItemAnimator).setSupportsChangeAnimations(false)
        rv.setFocusable(false)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
    }
    private fun setupRefreshLayout() {
        // This first autoRefresh runs before the listeners below are set.
        binding.rvList.refreshLayout.autoRefresh()
        binding.rvList.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
               // pageNum is raised before the request, so it names the page that is now being
               // fetched.
               pageNum++
                requestOrderList(OrderReq(pageNum.toString(),pageSize.toString(),status))
            }
        })
        binding.rvList.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                requestOrderList(OrderReq(pageNum.toString(),pageSize.toString(),status))
            }
        })
    }

    private fun requestOrderList(req: OrderReq) {
        tripModel.queryOrderList(req)
    }

    private fun requestOrderDetails(orderId: String) {
        tripModel.loadOrderDetails(orderId, false)
    }

    private fun cancelOrder(orderId: String) {
        tripModel.respondCancelOrder(orderId)
    }

    private fun queryBalanceOrder(orderId: String) {
        tripModel.loadBalanceOrder(orderId)
    }


    //ios提示弹窗
    private fun showCancelDialog(orderId: String) {
        // Confirming calls cancelOrder, whose agreeResult of true then reloads the list; the
        // negative button only closes the dialog.
        IOSMsgDialog.init(supportFragmentManager).setTitle("是否取消订单?")
            .setMessage("订单一旦取消，我们将按照预约时长来收取一定比例的费用。剩余费用，我们将原路退还您的预约费用").setWidthScale(0.75f)
            .setNegativeButton("取消", View.OnClickListener { }, Color.parseColor("#ff000000"))
            .setPositiveButton("确认", View.OnClickListener { cancelOrder(orderId) })
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results from the order info page (4003) or the rating page (4004) reload the
        // list; other codes and cancelled results change nothing.
        if (resultCode == Activity.RESULT_OK) {
            //刷新
            if (requestCode == 4003 || requestCode == 4004) {
                binding.rvList.refreshLayout.autoRefresh()
            }
        }
    }
}
