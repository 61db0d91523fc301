/*
 * Shows the user's messages as a paged list and opens a detail screen when one is tapped.
 * MessModel is fetched in initViews, so initViews must run before initAdapter, whose observers
 * read it. loadData asks the model for the current page, ten items at a time. The status LiveData
 * drives the status view and ends any refresh or load-more, and the messages LiveData fills the
 * shared data list that the adapter shows.
 */
package com.lt.account.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lt.account.model.MessModel
import com.lt.base.bean.account.MessInfoDto
import com.lt.base.ui.BaseListActivity
import account.adapter.MessageItemBinder
import com.lt.account.R
import app.ui.callback.OnItemClickListener
import com.lt.base.util.getActivityModel
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/account/account/myMessCenter")
class MessCenterActivity : BaseListActivity() {

    /**
     * Set in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var messModel: MessModel

    override fun initViews() {

        //init model
        messModel = getActivityModel(MessModel::class.java)

        //init titleBar
        titleBar.setCtbTitle(getString(R.string.ac_my_mess_center))
        titleBar.setBackDrawable(com.lt.base.R.drawable.ba_back_change_yellow)
        titleBar.setLeftClickListener { finish() }
    }

    override fun initData() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }


    override fun initRecyclerView() {

        //init recyclerView delegateAdapter
        val binder = MessageItemBinder(object : OnItemClickListener{
            override fun onItemClick(view: View, position: Int, item: Any) {
                //跳转到消息详情
                val messInfoDto = item as? MessInfoDto
                // If the tapped item is not a MessInfoDto, null is sent under this key, and
                // MessDetailsActivity.initView then returns before filling any view.
                ARouter.getInstance().build("/account/account/myMessDetails").withSerializable("KEY_AC_MESS_INFO", messInfoDto).navigation(this@MessCenterActivity)
            }
        })
        adapter.register(MessInfoDto::class.java, binder)
    }

    override fun initAdapter() {

        //observe state
        messModel.status.observe(this, Observer {
            statusManager.changeUiStatus(it)
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        })

        //observe data
        messModel.messages.observe(this, Observer {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            // Both refresh calls run before this check, so they happen even when nothing arrives.
            // A null or empty later page leaves the shown items unchanged; page 1 replaces them.
            if(it.isNullOrEmpty() && page != 1) return@Observer
            //update data
            if(data == null) data = ArrayList()
            // Example: page 1 with 10 items shows 10, page 2 with 10 more appends them for 20, and
            // a new page 1 clears the list and starts over.
            if(page == 1) data?.clear()
            data?.addAll(it.orEmpty())
            adapter.items = data!!
            adapter.notifyDataSetChanged()
        })
    }

    override fun loadData() {
        messModel.loadMessages(page, 10)
    }

}
