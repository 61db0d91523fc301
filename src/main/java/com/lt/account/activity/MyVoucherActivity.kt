/*
 * Shows a paged list of coupons split into two tabs, with the data coming from CouponModel.
 * Selecting a tab, pulling to refresh and loading more all set or advance the shared page counter.
 * Each then calls loadPage with the current tab index, which is passed to the model as the coupon
 * category. Results return through the model's couponList LiveData, where page decides whether new
 * rows replace or extend items. The status LiveData stops both the refresh and load-more
 * indicators. initView must assign the lateinit couponModel before observeData and the refresh
 * listeners touch it.
 */
package com.lt.account.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.lt.account.R
import account.adapter.CouponItemBinder
import com.lt.account.databinding.AcActivityMyVoucherBinding
import com.lt.account.model.CouponModel
import com.lt.base.bean.account.CouponInfoDto
import com.lt.base.ui.BaseToolbarActivity
import app.ui.callback.OnItemClickListener
import com.lt.base.util.getActivityModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 功能描述：优惠券
 */
@Route(path = "/account/account/myVoucher")
class MyVoucherActivity : BaseToolbarActivity<AcActivityMyVoucherBinding>() {

    /**
     * Index of the selected tab, 0 or 1, sent to loadCoupons as the category of coupons to fetch.
     */
    private var tabPosition = 0
    private val adapter = MultiTypeAdapter()
    /**
     * Page number of the next request, starting at 1; the couponList observer reads it to choose
     * between replacing and appending rows.
     */
    private var page = 1
    private var pageSize = 20
    /**
     * Backing list handed to the adapter; it stays null until the first non-empty page arrives.
     */
    private var items: MutableList<Any>? = null
    lateinit var couponModel: CouponModel
    private val tabLayout get() = binding.tabLayout

    override fun getTitleText(): String = getString(R.string.ac_voucher)

    override fun onPreLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_my_voucher)

    }

    override fun initView() {
        couponModel = getActivityModel(this, CouponModel::class.java)


        tabLayout.setTabIndicatorFullWidth(false)
        tabLayout.addTab(tabLayout.newTab().setText("未使用"))
        tabLayout.addTab(tabLayout.newTab().setText("已失效"))
        tabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Switching tab restarts at page 1, so the observer clears the previous tab's rows
            // before adding the new ones.
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                page = 1
                loadPage(tabPosition)

            }
        })

        observeData()
        registerCouponDelegate()
        setupRecyclerView()
        setupRefreshListeners()
    }

    override fun bindStatusController(target: Any) {
        // Ignores target and binds the status controller to the RecyclerView inside rvList.
        super.bindStatusController(binding.rvList.recyclerView)
    }

    private fun observeData() {
        // Every status change stops both the refresh and the load-more indicator, whichever of
        // them started the request.
        couponModel.status.observe(this, Observer {
            statusManager.changeUiStatus(it)
            binding.rvList. refreshLayout.finishRefresh()
            binding.rvList. refreshLayout.finishLoadMore()
        })
        couponModel.couponList.observe(this, Observer {
            // A null or empty result on page 1 clears the shown list; on later pages it is left as
            // it was.
            if (it.isNullOrEmpty()) {
                if (page == 1) {
                    items?.clear()
                    adapter.notifyDataSetChanged()
                }
                return@Observer
            }
            if (null == items) {
                items = ArrayList()
            }
            // Page 1 replaces the list: after pages 1 and 2 have loaded 40 rows, a refresh with
            // page set to 1 clears them before adding the new 20.
            if (page == 1) {
                items?.clear()
            }
            items?.addAll(it)
            adapter.items = items!!
            adapter.notifyDataSetChanged()

        })
    }

    private fun setupRefreshListeners() {
        // The first load comes from this automatic refresh rather than from a direct loadPage
        // call.
        binding.rvList.refreshLayout.autoRefresh()
        //加载更多
        binding.rvList.refreshLayout.setOnLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The page is advanced before the request, so the observer appends the result
                // instead of replacing the list.
                page += 1
                loadPage(tabPosition)
            }
        })
        binding.rvList.refreshLayout.setOnRefreshListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                page = 1
                loadPage(tabPosition)
            }
        })
    }

    private fun registerCouponDelegate() {
        val itemBinder = CouponItemBinder(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any) {

            }
        })
        // MultiTypeAdapter picks a binder by item class, and CouponInfoDto items are drawn by
        // CouponItemBinder.
        adapter.register(CouponInfoDto::class.java, itemBinder)
    }

    private fun setupRecyclerView() {
        binding.rvList.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.rvList.recyclerView.adapter = adapter
    }

    /**
     * Each request uses the shared page, a page size of 20 and the tab index as the category.
     */
    private fun loadPage(position: Int) {
        couponModel.loadCoupons(position, page, pageSize)
    }


}
