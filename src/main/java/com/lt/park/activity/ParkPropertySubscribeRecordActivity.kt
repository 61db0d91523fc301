/*
 * Shows a paged list of subscribed cars, and tapping a row that has a mobile number opens a phone
 * dialog for that number. initViews gets the shared ParkModel, loadData asks it for the current
 * page, and initAdapter observes its status and result LiveData. The status observer drives the
 * loading indicator and ends refresh or load-more. The list observer merges each page into data.
 * Because parkModel is lateinit, initViews must run before initAdapter or loadData touch it.
 */
package com.lt.park.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.callback.OnItemClickListener
import com.lt.base.bean.park.SubscribeCarDto
import com.lt.base.ui.BaseListActivity
import com.lt.base.ui.dialog.BaseDialogUtils
import com.lt.base.util.getActivityModel
import com.lt.park.R
import park.adapter.SubscribeCarAdapter
import com.lt.park.model.ParkModel
import com.lt.base.R as BaseR

@Route(path = "/park/park/propertySubscribeRecord")
class ParkPropertySubscribeRecordActivity : BaseListActivity() {
    /**
     * Reading this before initViews assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var parkModel: ParkModel
    override fun initViews() {
        parkModel = getActivityModel(ParkModel::class.java)
        titleBar.setCtbTitle(getString(R.string.pa_property_re_subscribe_record))
        titleBar.setBackDrawable(BaseR.drawable.ba_back_change_yellow)
        titleBar.setLeftClickListener(View.OnClickListener { finish() })
    }

    override fun initData() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun initRecyclerView() {
        val delegate = SubscribeCarAdapter(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any) {
                // A tap does nothing when the item isn't a SubscribeCarDto or when its mobile is
                // null.
                val subscribeCarDto = item as? SubscribeCarDto

                subscribeCarDto?.also {
                    subscribeCarDto.mobile?.also {
                        BaseDialogUtils.toPhoneDialog(
                            this@ParkPropertySubscribeRecordActivity,
                            supportFragmentManager,
                            it
                        )
                    }

                }
            }

        })
        adapter.register(SubscribeCarDto::class.java, delegate)
    }

    override fun initAdapter() {



        parkModel.status.observe(this, Observer {
            // Status 1 shows the loading indicator and any other value hides it, and the same
            // value also sets the page status view.
            if (it == 1){
                restartLoading()
            }else{
                dismissLoading()
            }
            statusManager.changeUiStatus(it)
            // Both refresh and load-more are finished on every status change, whichever of them
            // was running.
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        })

        parkModel.subscribeCarList.observe(this, Observer {
            // An empty result after the first page returns early and keeps the items already
            // shown, so a later page with no rows doesn't clear the list.
            if (it != null && it.isEmpty() && page != 1){
                return@Observer
            }

            if (null == data){
                data = arrayListOf()
            }

            // the first page replaces the current items
            if (page == 1){
                data?.clear()
            }
            data?.addAll(it)
            adapter.items = data ?: arrayListOf()
            adapter.notifyDataSetChanged()
        })
    }

    override fun loadData() {
        // Page and size are sent as strings, so page 2 with pageSize 10 sends "2" and "10".
        parkModel.loadSubscribeCars(page.toString(), pageSize.toString())
    }


}
