/*
 * Base activity for a paged list screen built on a fixed layout with a title bar, a
 * SmartRefreshLayout and a RecyclerView. onCreate sets that layout, wires the title bar's left
 * button to finish, and runs initView, which calls the status bar setup, the subclass hooks and
 * the refresh wiring in a fixed order. Pull-to-refresh resets page to 1 and calls loadData;
 * load-more increments page and calls loadData. When the refresh header finishes, the status
 * controller is switched by whether the adapter has items, and the status bar flags decide whether
 * a padding view is sized to the status bar and how it is painted.
 */
package com.lt.base.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.lt.base.R
import com.lt.base.ui.titlebar.DefaultTopTitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.statusbar.StatusBarUtil

abstract class BaseListActivity : BaseActivity() {

    val adapter: MultiTypeAdapter = MultiTypeAdapter()
    var data: MutableList<Any>? = null
    /**
     * Page number read by loadData: 1 after a refresh, plus one for each load-more. Example: a
     * refresh followed by two load-mores leaves it at 3.
     */
    var page: Int = 1
    var pageSize: Int = 20
    var loadingMore: Boolean = false
    /**
     * These flags are read only in initStatusBar during onCreate, so they must be set before this
     * class's onCreate runs to have any effect.
     */
    var statusBarEnabled: Boolean = true
    var paddingEnabled: Boolean = true
    var paddingBackgroundEnabled: Boolean = true
    var yellowBackground: Boolean = true

    override fun onPreLoad() {
    }

    abstract fun initViews()
    abstract fun initRecyclerView()
    abstract fun initAdapter()
    abstract fun loadData()
    abstract fun initData()

    /**
     * Runs after setContentView in onCreate, so the views it looks up exist; initRefreshLayout
     * requests autoRefresh before initAdapter and initRecyclerView run.
     */
    fun initView() {
        initStatusBar()
        initViews()
        initRefreshLayout()
        initAdapter()
        initRecyclerView()
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_common_list_activity) // Sets main container layout

        val title = findViewById<DefaultTopTitleBar>(R.id.activity_list_base_title) // Find title bar
        title.setLeftClickListener({v->
            finish()
        })
        initView() // Call the internal setup method
    }

    /**
     * Ignores target and binds the status controller to the RecyclerView with id rv.
     */
    override fun bindStatusController(target: Any) {
        val rv = findViewById<View>(R.id.rv)
        super.bindStatusController(rv)
    }

    /**
     * These getters call findViewById on every access and keep no cached reference.
     */
    val titleBar: DefaultTopTitleBar get() = findViewById(R.id.activity_list_base_title)

    val refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)

    val recyclerView: RecyclerView get() = findViewById(R.id.rv)

    private fun initRefreshLayout() {
        // autoRefresh is requested before the load-more and refresh listeners below are attached.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                page++
                loadData()
            }
        })

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Clearing the no-more-data flag lets load-more fire again once a refresh has
                // started.
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
                page = 1
                loadData()
            }


        })

                        // Of all these callbacks only onHeaderFinish has a body; the others are
                        // empty.
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnMultiListener(object : OnMultiListener {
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

            // After each header finish, a null or empty item list sets status 4 and calls onEmpty;
            // otherwise status 6 is set.
            override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
                if (adapter.items.isNullOrEmpty()) {
                    statusManager!!.changeUiStatus(4)
                    onEmpty()
                } else {
                    statusManager!!.changeUiStatus(6)
                }
            }
        })
    }

    open fun onEmpty() {
        // Called when the list is empty after an attempt to load data
    }

    /**
     * Makes the status bar light and transparent, then, if padding is enabled, sets the padding
     * view's height to the status bar height and makes it visible.
     */
    private fun initStatusBar() {
        if (statusBarEnabled) {
            StatusBarUtil.setLightMode(this, true)
            StatusBarUtil.setTransparent(this)
            if (paddingEnabled) {
                paddingView = findViewById(R.id.paddingView)
                val params = paddingView?.layoutParams
                params?.height = getStatusBarHeight()
                paddingView!!.visibility = View.VISIBLE
            }
            // When padding is disabled, paddingView stays null here, so the null-checked calls
            // make this background step do nothing.
            if (paddingBackgroundEnabled) {
                if (yellowBackground) {
                    paddingView?.setBackgroundResource(R.drawable.ba_back_change_yellow)
                } else {
                    paddingView?.setBackgroundColor(Color.WHITE)
                }
            }
        }
    }
    var paddingView: View? = null


    /**
     * getIdentifier returns 0 when the system dimen is missing, so the result stays 0; otherwise
     * it is the dimen in pixels, for example a 24dp value at density 3 gives 72.
     */
    open fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

}
