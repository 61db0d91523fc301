/*
 * Fragment counterpart of the list activity: it inflates a fixed list layout, binds the status
 * controller directly to the RecyclerView, and drives paging through SmartRefreshLayout callbacks.
 * BaseFragment.onViewCreated calls initViews, which wires the refresh layout before the subclass
 * hooks for data, RecyclerView and adapter. Refresh sets page back to 1 and load-more increments
 * it, and both then call loadData. After each header finish the status is chosen by whether the
 * adapter has items.
 */
package com.lt.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.fengchen.uistatus.UiStatusController
import com.lt.base.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

abstract class BaseListFragment : BaseFragment() {

    val adapter: MultiTypeAdapter = MultiTypeAdapter()
    var data: List<Any>? = null
    /**
     * Starts at 1, returns to 1 on each refresh and goes up by one per load-more; for example, two
     * load-mores after a refresh make it 3.
     */
    var page: Int = 1
    var pageSize: Int = 20

    override fun getLayoutId(): Int = R.layout.base_common_list_fragment // Layout for fragment containing the list


    abstract fun initData()
    abstract fun loadData()
    abstract fun initAdapter()
    abstract fun initRecyclerView()

     /**
      * Replaces BaseFragment.onCreateView: the inflated root is returned unwrapped and only its rv
      * child is bound, while statusManager is still initialized so BaseFragment.onViewCreated
      * registers its status settings.
      */
     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
         ARouter.getInstance().inject(this)
        statusManager = UiStatusController.get()

        // Bind the status controller to the list view
        val root = inflater.inflate(getLayoutId(), container, false)
        statusManager!!.bind(root.findViewById(R.id.rv))
        return root
    }

    /**
     * Runs inside BaseFragment.onViewCreated after the loading dialog exists; unlike the activity,
     * initData comes before initRecyclerView and initAdapter.
     */
    override fun initViews() {
        initRefreshLayout()
        initData()
        initRecyclerView()
        initAdapter()
    }

    /**
     * requireView throws IllegalStateException when the fragment has no view, that is before
     * onCreateView or after onDestroyView.
     */
    fun getRefreshLayout(): SmartRefreshLayout = requireView().findViewById(R.id.refreshLayout)

    fun getRecyclerView(): RecyclerView = requireView().findViewById(R.id.rv)

    private fun initRefreshLayout() {
         // requireView works here because initViews is called from onViewCreated, when the
         // fragment's view is already set.
         requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
         requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                page++
                loadData()
            }
        })

         requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                 // Clearing the no-more-data flag lets load-more fire again after a refresh
                 // starts.
                 requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
                page = 1
                loadData()
            }
        })

        // Shows the empty state when the list is still empty after a refresh
                         requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnMultiListener(object : OnMultiListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            }

            override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
            }

            override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            // Only this callback has a body; unlike the activity there is no onEmpty hook, and it
            // just sets status 4 for a null or empty item list and 6 otherwise.
            override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
                if (adapter.items.isNullOrEmpty()) {
                    statusManager?.changeUiStatus(4)
                } else {
                    statusManager?.changeUiStatus(6)
                }
            }
        })
    }

    /**
     * Only delegates to the superclass, so BaseFragment still closes the loading dialog on view
     * teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
