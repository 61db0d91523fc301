/*
 * Shows parking profit for a chosen month: a current amount, a running total and a paged list of
 * profit items. Pull-to-refresh resets pageNo to 1 and load-more increments it. Both call
 * requestPage with queryMonth, and ParkModel's profitInfo LiveData fills the header amounts and
 * merges items into the adapter's list. onResume triggers an automatic refresh, so data reloads on
 * every return to the screen, and results from the month picker or the withdrawal screen refresh
 * again. A picker result also rewrites queryMonth in the same "yyyy-MM" form as the default.
 */
package com.lt.park.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lt.park.R
import app.util.DateUtils
import com.lt.base.util.getActivityModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.lt.base.bean.park.ParkProfitInfoDto
import com.lt.base.bean.park.ProfitInfoItems
import com.lt.base.ui.BaseToolbarActivity
import com.lt.park.databinding.PaActivityParkProfitBinding
import com.lt.park.model.ParkModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import park.adapter.ProfitInfoAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @ Describe 停车场收益信息
 */
@Route(path = "/park/park/parkProfitList")
class ParkProfitActivity : BaseToolbarActivity<PaActivityParkProfitBinding>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.pa_activity_park_profit)
    }


    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    lateinit var parkModel: ParkModel

    /**
     * Rows gathered across pages; it is created on the first non-null item list and reused as the
     * adapter's backing list.
     */
    private var items: MutableList<Any>? = null

    override fun initView() {
        // The model must be assigned before observeViewModel subscribes to its LiveData.
        parkModel = getActivityModel(this, ParkModel::class.java)
        rootBinding.titleBar.setRightTextVisible(true)
        rootBinding.titleBar.setRightText(getString(R.string.pa_profit_withdraw))
        rootBinding.titleBar.setRightClickListener {
            // Request codes 2005 and 4005 are matched in onActivityResult, where 2005 only
            // refreshes and 4005 also changes the month.
            ARouter.getInstance().build("/park/park/parkProfitWithdrawal").navigation(this, 2005)
        }
        findViewById<TextView>(R.id.tv_time).setOnClickListener {
            ARouter.getInstance().build("/account/account/myBalanceTimeSelect").navigation(this, 4005)
        }
        // Both labels start at the current month, and tv_spec_time also shows the year.
        findViewById<TextView>(R.id.tv_time).text = DateUtils.format(Date(), SimpleDateFormat("MM月"))
        findViewById<TextView>(R.id.tv_spec_time).text = DateUtils.format(Date(), SimpleDateFormat("yyyy年MM月"))
        initRecyclerView()
        initProfitAdapter()

        observeViewModel()

        bindRefreshListeners()

    }

    private fun initProfitAdapter() {
        adapter.register(ProfitInfoItems::class.java, ProfitInfoAdapter())
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh fires onRefresh, which resets pageNo and requests page 1, so this is how the
        // first page is loaded.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    override fun getTitleText(): String =
        getString(R.string.pa_profit_title)

    override fun bindStatusController(target: Any) {
        // The passed target is ignored, and the status views are bound to the list instead.
        super.bindStatusController(findViewById<View>(R.id.rv))
    }

    override fun onPreLoad() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 4005){
            val yearTime = data?.getStringExtra("yearTime")
            val monthTime = data?.getStringExtra("monthTime")
            findViewById<TextView>(R.id.tv_time).text = monthTime
            findViewById<TextView>(R.id.tv_spec_time).text = "$yearTime$monthTime"
            // Removes 年 and 月 from the picker's year and month strings and joins them with a
            // hyphen, matching the "yyyy-MM" form of the default.
            queryMonth = "${yearTime?.replace("年","")}-${monthTime?.replace("月","")}"

            findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }else if (resultCode == RESULT_OK && requestCode == 2005){
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
    }

    private var pageNo = 1
    private var queryMonth: String = ""
    private fun bindRefreshListeners() {
        // The default query month is the current month as yyyy-MM, and only a picker result
        // replaces it.
        queryMonth = DateUtils.format(Date(), SimpleDateFormat("yyyy-MM"))
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The counter goes up before the request, so after page 1 the next load-more asks
                // for page 2.
                pageNo ++
                requestPage(pageNo, queryMonth)
            }
        })

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Clears any no-more-data flag so load-more works again after a reset to page 1.
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)

                pageNo = 1
                requestPage(pageNo, queryMonth)
            }
        })
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv).adapter = adapter

    }

    private fun observeViewModel() {
        parkModel.status.observe(this, Observer<Int> {
            // Every status update ends both refresh and load-more, whichever gesture started the
            // request.
            statusManager.changeUiStatus(it)
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        })
        parkModel.profitInfo.observe(this, Observer<ParkProfitInfoDto?> {
            if (it == null) return@Observer
            // Amounts are divided by 100.0 for display, so a rental_amount of 1250 shows as
            // "¥12.5".
            findViewById<TextView>(R.id.tv_profit_amount).text = "¥${it.rental_amount/100.0}"
            findViewById<TextView>(R.id.tv_all_expend).text = "合计收益： ¥${it.total_rental_amount/100.0}"
            // Without an item list only the header amounts change and the rows stay as they were.
            if (it.items == null) return@Observer

            if (items == null) {
                items = mutableListOf()
            }
            // Page 1 replaces the rows and later pages append to them.
            if (pageNo == 1) {
                items?.clear()
            }
            items?.addAll(it.items ?: mutableListOf())
            adapter.items = items!!
            adapter.notifyDataSetChanged()

        })
    }

    private fun requestPage(page: Int?, data: String) {
        // The nullable page number and the month string are passed to loadProfitInfo as strings.
        parkModel.loadProfitInfo(page.toString(), data)
    }


}
