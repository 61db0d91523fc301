/*
 * Shows the wallet balance and a paged list of balance records for one month, with a title-bar
 * link to recharging and a month picker. onResume triggers an auto refresh, whose listener resets
 * pageNum to 1 and sends balanceReq to RechargeModel; load-more bumps pageNum and sends the same
 * request. The model answers through two LiveData: status updates the status view and closes both
 * spinners, and balanceDetails sets the balance text and fills dataList for the MultiTypeAdapter.
 * Picking a month rewrites balanceReq's date and refreshes again.
 */
package com.lt.account.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.lt.account.databinding.AcActivityMyBalanceBinding
import com.lt.account.model.RechargeModel
import com.lt.base.bean.account.BalanceRecordDto
import com.lt.base.dto.account.BalanceReq
import com.lt.base.ui.BaseToolbarActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import account.adapter.BalanceRecordViewBinder
import com.lt.account.R
import app.util.DateUtils
import com.lt.base.util.getActivityModel
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/account/account/myWalletBalance")
class MyBalanceActivity: BaseToolbarActivity<AcActivityMyBalanceBinding>(), View.OnClickListener {

    private lateinit var rechargeModel: RechargeModel
    private var balanceReq: BalanceReq? = null
    /**
     * Page of the last request; only the refresh listener sets it back to 1, and the balance
     * observer reads it to choose between replacing and appending.
     */
    private var pageNum = 1
    private var pageSize = 10

    /**
     * Created on the first balanceDetails update and then reused as the adapter's item list.
     */
    private var dataList: MutableList<Any>? = null
    private val adapter = MultiTypeAdapter()

    override fun getTitleText(): String {
        return getString(R.string.ac_my_balance)
    }

    override fun onPreLoad() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_my_balance)
    }

    override fun initView() {

        //init model
        rechargeModel = getActivityModel(RechargeModel::class.java)

        //init click listener
        binding.clickListener = this

        //init titleBar
        rootBinding.titleBar.setRightTextVisible(true)
        rootBinding.titleBar.setRightText(getString(R.string.ac_recharge))
        rootBinding.titleBar.setRightClickListener(View.OnClickListener {
            ARouter.getInstance().build("/account/account/myRecharge").navigation(this)
        })

        //init timeView
        findViewById<TextView>(R.id.tv_time).text = DateUtils.format(Date(), SimpleDateFormat("MM月"))
        findViewById<TextView>(R.id.tv_spec_time).text = DateUtils.format(Date(),SimpleDateFormat("yyyy年MM月"))

        // observe data
        observeModels()

        //init recyclerview item type
        registerItemTypes()

        //init recyclerView
        setupRecyclerView()

        //init refresh
        setupRefresh()

    }

    private fun registerItemTypes(){
        adapter.register(BalanceRecordDto::class.java, BalanceRecordViewBinder())
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen comes back to the foreground, so the list reloads from page 1
        // after the recharge screen or the month picker closes.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    override fun bindStatusController(target: Any) {
        // The passed target is ignored; the status controller is always bound to the RecyclerView
        // rv.
        super.bindStatusController(findViewById<View>(R.id.rv))
    }

    override fun onClick(v: View?) {
        if(v?.id == R.id.tv_time){
            openTimeSelect()
        }
    }

    private fun openTimeSelect(){
        ARouter.getInstance().build("/account/account/myBalanceTimeSelect").navigation(this, 4005)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4005 is the request code openTimeSelect uses, so only the month picker's result is
        // handled here.
        if(RESULT_OK ==  resultCode && 4005 == requestCode){
            val yearTime = data?.getStringExtra("yearTime")
            val monthTime = data?.getStringExtra("monthTime")
            findViewById<TextView>(R.id.tv_time).text = monthTime
            findViewById<TextView>(R.id.tv_spec_time).text = "$yearTime$monthTime"
            // Strips the 年 and 月 suffixes so the date takes the same year-month shape that
            // setupRefresh builds with yyyy-MM.
            balanceReq?.date = "${yearTime?.replace("年","")}-${monthTime?.replace("月","")}"
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }

    }

    private fun observeModels(){
        //data update observer
        rechargeModel.status.observe(this, Observer {
            statusManager.changeUiStatus(it)
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        })

        rechargeModel.balanceDetails.observe(this, Observer {
            if(it == null) return@Observer
            // balance is divided by 100, so 12345 shows as ¥123.45 and a null balance shows as
            // ¥0.0.
            findViewById<TextView>(R.id.tv_balance_num).text = "¥${(it.balance ?: 0.0) / 100.0}"
            if(dataList == null) dataList = ArrayList()
            // Later pages are appended even when empty, and a null items list appends nothing.
            if(pageNum == 1) dataList?.clear()
            dataList?.addAll(it.items ?: ArrayList())
            adapter.items = dataList ?: ArrayList()
            adapter.notifyDataSetChanged()
        })
    }

    private fun setupRecyclerView(){
        with(findViewById<RecyclerView>(R.id.rv)) {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            isFocusable = false
            layoutManager = LinearLayoutManager(this@MyBalanceActivity)
            adapter = this@MyBalanceActivity.adapter
        }
    }

    private fun setupRefresh(){
        // The request starts at page 1 for the current month; balanceReq stays null until this
        // runs, so the null-safe writes to it do nothing before then.
        balanceReq = BalanceReq(DateUtils.format(Date(),SimpleDateFormat("yyyy-MM")),1,10)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum advances before the request and is not rolled back here if loading
                // fails; only a refresh resets it.
                pageNum++
                balanceReq?.page = pageNum
                requestRecords(balanceReq)
            }
        })

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                balanceReq?.page = pageNum
                requestRecords(balanceReq)
            }
        })
    }

    private fun requestRecords(req: BalanceReq?){
        rechargeModel.loadBalanceDetails(req)
    }

}
