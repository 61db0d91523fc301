/*
 * Lists the coupons usable for a given coupon type and park, and returns the one the user taps to
 * the calling activity. Both filters arrive as ARouter extras injected into couponType and parkId.
 * initView wires the model observers, the adapter, the RecyclerView and the pull-to-refresh
 * layout, in that order. The refresh layout's listeners call requestCoupons, and results come back
 * through usableCouponList. Status updates feed the status manager and close any running refresh
 * or load-more animation. A tap puts the coupon into the result intent under "couponDto", sets
 * RESULT_OK and finishes.
 */
package com.lt.account.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.lt.account.R
import account.adapter.CouponItemBinder
import com.lt.account.databinding.AcActivityVoucherListBinding
import com.lt.account.model.CouponModel
import com.lt.base.bean.account.CouponInfoDto
import app.ui.callback.OnItemClickListener
import com.lt.base.ui.BaseToolbarActivity
import com.lt.base.util.getActivityModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlin.jvm.JvmField

@Route(path = "/account/account/publicVoucher")
class VoucherListActivity : BaseToolbarActivity<AcActivityVoucherListBinding>() {
    /**
     * Becomes null when the launching intent lacks the extra, because the injector stores
     * getStringExtra's result directly.
     */
    @Autowired(name = "AC_USABLE_COUPON_TYPE")
    @JvmField
    var couponType: String? = ""
    @Autowired(name = "AC_USABLE_COUPON_PARK_ID")
    @JvmField
    var parkId: String? = ""

    /**
     * Set in initView before anything observes or calls it.
     */
    lateinit var couponModel: CouponModel
    /**
     * Created on the first non-null list and then reused, so the adapter keeps one backing list.
     */
    private var items: MutableList<Any>? = null

    override fun getTitleText(): String = resources.getString(R.string.ac_voucher)

    override fun onPreLoad() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_voucher_list)
    }

    private val adapter = MultiTypeAdapter()
    private fun initAdapter() {
        val binder = CouponItemBinder(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any) {
                // Any item that is not a CouponInfoDto is returned as a null extra, still with
                // RESULT_OK.
                val couponDto = if (item is CouponInfoDto) item else null
                val intent = Intent()
                intent.putExtra("couponDto", couponDto)
                setResult(RESULT_OK, intent)
                finish()
            }
        })
        // Links CouponInfoDto items to the binder that draws them and reports their clicks.
        adapter.register(CouponInfoDto::class.java, binder)
    }

    override fun initView() {
        couponModel = getActivityModel(this, CouponModel::class.java)
        observeCoupons()
        initAdapter()
        initRecyclerView()
        initRefresh()
    }

    override fun bindStatusController(target: Any) {
        // The given target is ignored; the status views are bound to the list's RecyclerView
        // instead.
        super.bindStatusController(binding.rvList.recyclerView)
    }

    private fun observeCoupons() {
        couponModel.status.observe(this, Observer {
            statusManager.changeUiStatus(it)
            // Every status change stops both animations, whichever one started the request.
            binding.rvList.refreshLayout.finishRefresh()
            binding.rvList.refreshLayout.finishLoadMore()
        })
        couponModel.usableCouponList.observe(this, Observer {
            if (it == null) return@Observer
            // A result whose items are null leaves the shown coupons unchanged.
            if (it.items == null) return@Observer
            if (items == null) items = ArrayList()
            // Each emission replaces the whole list rather than appending to it.
            items?.clear()
            items?.addAll(it.items ?: ArrayList())
            adapter.items = items!!
            adapter.notifyDataSetChanged()
        })
    }

    private var page = 1
    private var pageSize = 20
    private var total: Int = 0
    private fun initRefresh() {
        // triggers the first load through the refresh listener
        binding.rvList.refreshLayout.autoRefresh()
        binding.rvList.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                page++
                requestCoupons()
            }
        })
        binding.rvList.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                page = 1
                requestCoupons()
            }
        })
    }

    private fun initRecyclerView() {
        binding.rvList.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.rvList.recyclerView.adapter = adapter
    }

    private fun requestCoupons() {
        // Missing filters are sent as empty strings.
        couponModel.loadUsableCoupons(couponType ?: "", parkId ?: "", null)
    }
}
