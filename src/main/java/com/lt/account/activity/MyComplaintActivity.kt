/*
 * Lists complaint entries in a refreshable list filtered by three tabs, and opens a suggestion
 * screen from the title bar. ComplaintModel holds the data: each tab change or pull to refresh
 * calls loadComplaints with a status filter. Observers on the model's status and complaintList
 * then update the status view, stop the spinners and refill the MultiTypeAdapter. The chosen
 * filter is kept in statusType so a refresh reuses the selected tab, while pageNum decides whether
 * new results replace or extend items. An OK result from the suggestion screen triggers an auto
 * refresh.
 */
package com.lt.account.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.lt.account.R
import account.adapter.ComplaintItemBinder
import com.lt.account.databinding.AcActivityMyComplaintBinding
import com.lt.account.model.ComplaintModel
import com.lt.base.bean.account.ComplaintInfoDto
import com.lt.base.ui.BaseToolbarActivity
import com.lt.base.util.getActivityModel
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

// 投诉
@Route(path = "/account/account/myComplaint")
class MyComplaintActivity : BaseToolbarActivity<AcActivityMyComplaintBinding>() {
    /**
     * Assigned at the start of initView; the observers and requests read it, so nothing may use it
     * before initView runs.
     */
    lateinit var complaintModel: ComplaintModel
    private val adapter = MultiTypeAdapter()
    /**
     * Created by the first list result and reused afterwards; the adapter is given this same list.
     */
    private var items: MutableList<Any>? = null
    /**
     * 1 means the next result replaces items; load more raises it and a refresh resets it to 1.
     */
    private var pageNum = 1
    private var pageSize = 20
    private var statusTab = 0
    /**
     * Filter sent with every request; empty matches the first tab, and keeping it here lets a
     * refresh reuse the selected tab.
     */
    private var statusType = ""
    private val tabLayout get() = binding.tabLayout

    override fun getTitleText(): String {
        return getString(R.string.ac_my_complain)
    }

    override fun onPreLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBarVisible = true
        setContentView(R.layout.ac_activity_my_complaint)
    }

    private fun initAdapterBinding() {
        val complaintBinder = ComplaintItemBinder()
        adapter.register(ComplaintInfoDto::class.java, complaintBinder)
    }

    override fun initView() {
        complaintModel = getActivityModel<ComplaintModel>(ComplaintModel::class.java)
        rootBinding.titleBar.setRightTextVisible(true)
        rootBinding.titleBar.setRightText(getString(R.string.ac_complain_suggest))
        rootBinding.titleBar.setRightTextColor(ContextCompat.getColor(this, R.color.black))
        rootBinding.titleBar.setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Request code 4002 must match the check in onActivityResult, which reloads the
                // list when this screen returns.
                ARouter.getInstance().build("/account/account/myComplaintSuggest").navigation(this@MyComplaintActivity, 4002)
            }
        })
        tabLayout.setTabIndicatorFullWidth(false)
        tabLayout.addTab(tabLayout.newTab().setText("全部"))
        tabLayout.addTab(tabLayout.newTab().setText("处理中"))
        tabLayout.addTab(tabLayout.newTab().setText("已完成"))
        tabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // ignore
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // ignore
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                statusTab = tab.position
                // Tab position maps to the filter: 0 gives "", 1 gives "0", 2 gives "1", and any
                // other position falls back to "".
                statusType = when (statusTab) {
                    0 -> ""
                    1 -> "0"
                    2 -> "1"
                    else -> ""
                }
                // Loads the newly filtered list straight away, without waiting for a pull to
                // refresh.
                requestComplaints(statusType)
            }
        })

        observeModel()
        initAdapterBinding()
        setupRecyclerView()
        initRefreshListeners()
    }

    override fun bindStatusController(target: Any) {
        // The given target is ignored; the status views are always bound to the inner RecyclerView
        // of rvList.
        super.bindStatusController(binding.rvList.recyclerView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the suggestion screen reloads; cancelling it leaves the list as it
        // was.
        if (requestCode == 4002 && resultCode == Activity.RESULT_OK) {
            binding.rvList.refreshLayout.autoRefresh()
        }
    }

    private fun observeModel() {
        complaintModel.status.observe(this, object : Observer<Int?> {
            override fun onChanged(t: Int?) {
                // Expects a non-null status; both spinners are stopped after every status change,
                // whatever the value.
                statusManager.changeUiStatus(t!!)
                binding.rvList.refreshLayout.finishRefresh()
                binding.rvList.refreshLayout.finishLoadMore()
            }
        })
        complaintModel.complaintList.observe(this, object : Observer<List<ComplaintInfoDto>?> {
            override fun onChanged(t: List<ComplaintInfoDto>?) {
                // A null or empty later page returns early and keeps earlier items, while an
                // empty first page clears the list.
                if (t.isNullOrEmpty() && pageNum != 1) return
                // With pageNum at 1 the list is cleared first, so a refresh or tab change replaces
                // what was shown; on later pages new items are appended.
                if (items == null) {
                    items = mutableListOf()
                }
                if (pageNum == 1) {
                    items?.clear()
                }
                items?.addAll(t.orEmpty())
                // The same list object is handed back each time before a full redraw.
                adapter.items = items!!
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun initRefreshListeners() {
        // Load more stays off, so the listener below does not fire while this holds and pageNum is
        // only reset by refresh.
        binding.rvList.refreshLayout.setEnableLoadMore(false)
        binding.rvList.refreshLayout.autoRefresh()
        binding.rvList.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                requestComplaints(statusType)
            }
        })
        binding.rvList.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the list observer clear items before adding the new result.
                pageNum = 1
                requestComplaints(statusType)
            }
        })
    }

    private fun setupRecyclerView() {
        binding.rvList.recyclerView.layoutManager = LinearLayoutManager(this@MyComplaintActivity)
        binding.rvList.recyclerView.adapter = adapter
    }

    private fun requestComplaints(status: String) {
        // Results come back through the complaintList and status observers from observeModel, not
        // as a return value.
        complaintModel.loadComplaints(status)
    }
}
