/*
 * Shows a paged list of parking hire records, with a title-bar action that opens the profit list.
 * The base list activity drives paging: loadData asks ParkModel for the current page, and two
 * LiveData observers react. The status observer toggles loading, sets the UI state and ends
 * refresh and load-more, while hirePage merges rows into the shared data list. Tapping a record
 * offers to call the renter's mobile number.
 */
package com.lt.park.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lt.park.R
import app.ui.callback.OnItemClickListener
import com.lt.base.util.getActivityModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.lt.base.bean.ListDto
import com.lt.base.bean.park.HireParkDto
import com.lt.base.ui.BaseListActivity
import com.lt.base.ui.dialog.BaseDialogUtils
import com.lt.park.model.ParkModel
import park.adapter.ParkHireRecordAdapter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 停车场租用记录
 */
@Route(path = "/park/park/parkHireRecord")
class ParkHireRecordActivity : BaseListActivity() {
    private lateinit var parkModel: ParkModel

    override fun initViews() {
        // parkModel is assigned here because initAdapter and loadData both read it.
        parkModel = getActivityModel(this, ParkModel::class.java)
        titleBar.setCtbTitle(getString(R.string.pa_hire_title))
        titleBar.setBackDrawable(com.lt.base.R.drawable.ba_back_change_yellow)
        titleBar.setLeftClickListener { finish() }
        titleBar.setRightTextVisible(true)
        titleBar.setRightText(getString(R.string.pa_hire_profit))
        titleBar.setRightClickListener {
            ARouter.getInstance().build("/park/park/parkProfitList").navigation(this)
        }
    }

    override fun initData() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun initRecyclerView() {
        // The adapter gets two listeners: the first ignores clicks and the second handles the
        // phone action.
        adapter.register(HireParkDto::class.java, ParkHireRecordAdapter(
            NoOpHireItemListener(),
            object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int, dto: Any) {
                    val mobile = (dto as? HireParkDto)?.user_mobile
                    // A null or empty number, which includes an item that is not a HireParkDto,
                    // only shows a toast, so the dialog never opens with a blank number.
                    if (mobile.isNullOrEmpty()) {
                        ToastUtils.show("该用户暂未预留联系方式")
                        return
                    }
                    BaseDialogUtils.toPhoneDialog(this@ParkHireRecordActivity, supportFragmentManager,
                        (dto as? HireParkDto)?.user_mobile ?: "")
                }
            }
        ))
    }

    override fun initAdapter() {
        // A value of 1 calls restartLoading and any other value dismisses loading.
        parkModel.status.observe(this, Observer<Int> {
            when(it){
                1 -> {
                    restartLoading()
                }
                else -> {
                    dismissLoading()
                }
            }
            statusManager.changeUiStatus(it)
            refreshLayout.finishRefresh()
            // Both animations are ended on every status change, whichever one started the request.
            refreshLayout.finishLoadMore()
        })
        parkModel.hirePage.observe(this, Observer<ListDto<HireParkDto>?> {
            // A null page or an empty later page changes nothing. Existing rows are cleared when
            // page 1 arrives, even an empty one.
            if (it == null) return@Observer
            val items = it.items ?: mutableListOf()
            if (items.isEmpty() && page != 1) return@Observer

            if (data == null) {
                data = mutableListOf()
            }
            // Page 1 replaces the list and later pages append, so page 2 with three items turns
            // ten rows into thirteen.
            if (page == 1) {
                data?.clear()
            }

            data?.addAll(it.items ?: mutableListOf())
            // The adapter is handed the same list instance that accumulates pages, then fully
            // rebound.
            adapter.items = data ?: mutableListOf()
            adapter.notifyDataSetChanged()
        })

    }

    override fun loadData() {
        // The base class's page and pageSize counters are sent as strings.
        parkModel.loadHirePark(page.toString(), pageSize.toString())
    }

    /**
     * Placeholder listener whose click handler does nothing.
     */
    class NoOpHireItemListener : OnItemClickListener {
        override fun onItemClick(view: View, position: Int, t: Any) {

        }
    }
}
