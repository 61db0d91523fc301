/*
 * Shows collected entries in a swipeable list whose rows can be shared, deleted or opened.
 * CollectModel holds all state: initViews creates it and asks for share info, loadData asks for
 * the list, and initAdapter observes its status, list and cancel result to drive the loading
 * dialog, the status view and the adapter. Row actions reach the screen through four listeners
 * given to CollectViewBinder. Deleting calls the model, and a true cancel result starts an auto
 * refresh so the refresh callback can load the list again.
 */
package com.lt.account.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lt.account.R
import account.adapter.CollectViewBinder
import com.lt.account.model.CollectModel
import com.lt.base.bean.account.CollectInfoDto
import com.lt.base.bean.recommend.ParkLotDto
import app.config2.AppConfig
import com.lt.base.ui.BaseListActivity
import app.ui.callback.OnItemClickListener
import app.ui.callback.OnProgressListener
import com.lt.base.ui.dialog.BaseDialogUtils
import com.lt.base.util.ShareUtils
import com.lt.base.util.getActivityModel
import com.lt.base.widget.SwipeItemLayout
import com.lt.thirdpartysdk.bean.SharePlatform
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/account/account/myCollect")
class MyCollectActivity : BaseListActivity() {

    lateinit var collectModel: CollectModel

    override fun initViews() {
        // collectModel is lateinit, so it is assigned first here; every observer, click listener
        // and load call reads it and would throw if it ran before this line.
        collectModel = getActivityModel(CollectModel::class.java)
        titleBar.setCtbTitle(getString(R.string.ac_my_collect))
        titleBar.setBackDrawable(com.lt.base.R.drawable.ba_back_change_yellow)
        titleBar.setLeftClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })

        // Fetched up front so a share link is ready when the share dialog opens; until it arrives,
        // or if it has no link, sharing falls back to AppConfig.shareUrl.
        collectModel.loadShareInfo()
    }


    override fun initData() {
        // Load more is turned off, so the list only changes through a refresh.
        refreshLayout.setEnableLoadMore(false)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        recyclerView.adapter = adapter
    }

    override fun initRecyclerView() {
        // The first listener is a no-op EmptyItemListener, so that click does nothing; the other
        // three share, delete and open the clicked entry.
        val collectViewBinder = CollectViewBinder(EmptyItemListener(), object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any) {
                BaseDialogUtils.toSetShare(supportFragmentManager, object : OnProgressListener {
                    override fun onProgressChanged(progress: Int) {
                        // The dialog reports the chosen target as a number: 0 shares to
                        // SharePlatform.WECHAT, 1 to WECHAT_CIRCLE, and any other value does
                        // nothing.
                        when (progress) {
                            0 -> {
                                val shareInfoDto = collectModel.shareInfo.value
                                val shareUrl = shareInfoDto?.share_url ?: AppConfig.shareUrl
                                ShareUtils.shareWithImage(this@MyCollectActivity,
                                        SharePlatform.WECHAT,
                                        AppConfig.parkingTip,
                                        AppConfig.shareDescription,
                                        shareUrl,
                                        "")
                            }
                            1 -> {
                                val shareInfoDto = collectModel.shareInfo.value
                                val shareUrl = shareInfoDto?.share_url ?: AppConfig.shareUrl
                                ShareUtils.shareWithImage(this@MyCollectActivity,
                                        SharePlatform.WECHAT_CIRCLE,
                                        AppConfig.parkingTip,
                                        AppConfig.shareDescription,
                                        shareUrl,
                                        "")
                            }
                        }
                    }
                })
            }

        }, object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any) {
                // A non-CollectInfoDto item or a null id becomes the string "null" through
                // Kotlin's nullable toString, and that string is still passed to cancelCollect.
                deleteCollect(((item as? CollectInfoDto)?.id.toString()))
            }

        }, object :OnItemClickListener{
            override fun onItemClick(view: View, position: Int, item: Any) {
                // Expects a CollectInfoDto; an item of any other type throws ClassCastException at
                // this hard cast.
                val collDto = item as CollectInfoDto
                val recParkDto = ParkLotDto(collDto.park_id,collDto.park_name)
                // Only the park id and name are carried to the subscribe screen, sent as a
                // Serializable under the REC_PARK_INFO key.
                ARouter.getInstance().build("/recommend/recommend/parkSubscribeActivity").withSerializable("REC_PARK_INFO",recParkDto).navigation(this@MyCollectActivity)
            }
        })
        // Rows bind only for CollectInfoDto items, the element type the collectList observer adds.
        adapter.register(CollectInfoDto::class.java, collectViewBinder)
    }

    private fun deleteCollect(collId: String) {
        collectModel.cancelCollect(collId)
    }


    override fun initAdapter() {
        collectModel.status.observe(this, object : Observer<Int?> {
            override fun onChanged(t: Int?) {
                // Status 1 shows the loading dialog and every other value hides it; both spinners
                // are then stopped whatever the value.
                if (t==1){
                    restartLoading()
                }else{
                    dismissLoading()
                }
                // Expects a non-null status; a null value throws here.
                statusManager.changeUiStatus(t!!)
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        })

        collectModel.collectList.observe(this, object : Observer<List<CollectInfoDto>?> {
            override fun onChanged(t: List<CollectInfoDto>?) {
                // A null list returns early, so the items already on screen stay as they are.
                if (t == null){
                    return
                }
                // data and page come from BaseListActivity; page 1 replaces the list, any other
                // page appends to it.
                if (data == null) {
                    data = mutableListOf()
                }
                if (page == 1) {
                    data?.clear()
                }
                data?.addAll(t)
                // The adapter is handed the same list object each time and then redrawn in full.
                adapter.items = data!!
                adapter.notifyDataSetChanged()
            }

        })

        collectModel.collectCancelled.observe(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                // Null and false are ignored; only a true cancel result refreshes.
                t ?: return
                if (t) {
                    // Looks the layout up by id and starts an automatic refresh, so the list
                    // reloads without the user pulling.
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                }
            }
        })
    }


    override fun loadData() {
        // The result is not returned here; it arrives later through the collectList and status
        // observers set up in initAdapter.
        collectModel.loadCollects()
    }

}
