/*
 * Shows the user's parking spaces in a pull-to-refresh list backed by a MultiTypeAdapter and fed
 * by ParkModel LiveData. initViews2 sets everything up in order: it creates parkModel, registers
 * the observers, registers the row delegate, builds the RecyclerView and finally attaches the
 * refresh listeners, whose autoRefresh starts the first load. Each row has a detail click, which
 * opens the release page with request 2001, and a switch click. The switch click records the row
 * and the wanted state in currentPosition and switchStatus and calls updateParkButton. The
 * parkBtnSuccess observer then writes that state back into the row. The shared page field tells
 * the list observer whether to replace the items or append to them.
 */
package com.lt.park.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.lt.base.bean.park.ParkAuthInfoDto
import com.lt.base.dto.park.ParkBtnReq
import com.lt.base.ui.BaseDataBindingFragment
import com.lt.base.ui.titlebar.DefaultTopTitleBar
import com.lt.base.widget.SwitchView
import com.lt.park.databinding.PaFragmentParkPersonBinding
import com.lt.park.model.ParkModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lt.base.util.getFragmentModel
import com.lt.park.R
import park.adapter.ParkAuthInfoAdapter
import app.ui.callback.OnItemClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.fengchen.uistatus.UiStatusController
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 个人车位列表
 */
@Route(path = "/park/park/person")
class ParkPersonFragment : BaseDataBindingFragment<PaFragmentParkPersonBinding>() {
    /**
     * Assigned in initViews2, so any observer or request that runs before it would throw.
     */
    lateinit var parkModel: ParkModel
    /**
     * Null until the first list result arrives, after which the same list is reused and cleared on
     * page 1.
     */
    private var items: MutableList<Any>? = null
    private val adapter = MultiTypeAdapter()

    private var page = 1 //用来标记停车场记录列表加载的页数
    private var pageSize = 20
    /**
     * Holds "1" for on or "0" for off while an update is pending, and "" after a failed or null
     * result.
     */
    private var switchStatus = "" //标记状态开关的变化
    /**
     * Only one pending toggle is tracked, so a second toggle before the first reply overwrites
     * this index.
     */
    private var currentPosition = 0 //标记当前点击的item位置


    override fun getLayoutId(): Int {
        return R.layout.pa_fragment_park_person
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ARouter.getInstance().inject(this)
        val binding = DataBindingUtil.inflate<PaFragmentParkPersonBinding>(inflater, getLayoutId(), container, false)
        this.binding = binding
        // The status controller wraps the list view, so status values from the model can switch
        // its display state.
        statusManager = UiStatusController.get()
        statusManager.bind(this.binding.recyclerView)
        return this.binding.root
    }

    private fun setupAdapter() {
        // The first of the adapter's three click slots gets a listener that ignores clicks.
        val onItemClickListenerNull = NoOpItemClickListener()
        //每个item上的两个点击事件。因为在这个类中，所以在外面写。
        //1.点击跳转停车详情事件
        val onItemClickListener0 = object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, data: Any) {
                //跳转到车位详情页
                val parkDetailsDto = data as? ParkAuthInfoDto
                // The safe cast passes null as the extra when the item is not a ParkAuthInfoDto.
                // Request code 2001 is handled in onActivityResult.
                ARouter.getInstance().build("/park/park/parkRelease").withSerializable("KEY_PARK_DETAILS", parkDetailsDto)
                    .navigation(activity, 2001)
            }
        }
        //2.点击跳转停车场状态开关
        val onItemClickListener1 = object : OnItemClickListener {

            override fun onItemClick(view: View, position: Int, data: Any) {
                currentPosition = position
                //状态
                val parkAuthInfoDto = data as? ParkAuthInfoDto
                // Reads the switch state after the tap, so an opened switch asks for "1". The cast
                // throws if the clicked view is not a SwitchView.
                switchStatus = if ((view as SwitchView).isOpened()) {
                    "1"
                } else {
                    "0"
                }
                // When the cast above yields null, the id sent becomes the text "null".
                requestParkBtn(parkAuthInfoDto?.parking_id.toString(), ParkBtnReq(switchStatus))

            }
        }
        //第一个点击事件不做处理
        val viewDelegate = ParkAuthInfoAdapter(onItemClickListenerNull, onItemClickListener0, onItemClickListener1)
        // Rows whose item class is ParkAuthInfoDto are bound through this delegate.
        adapter.register(ParkAuthInfoDto::class.java,viewDelegate)
    }

    override fun initViews() {
        initViews2()
    }

    private fun initViews2() {
        // The model must exist before the observers and refresh listeners below, since they all
        // read it.
        parkModel = getFragmentModel(ParkModel::class.java)
        //topTitleBar
        requireView().findViewById<DefaultTopTitleBar>(R.id.topTitleBar).setBackDrawable(R.drawable.ba_back_change_yellow)
        requireView().findViewById<DefaultTopTitleBar>(R.id.topTitleBar).setRightClickListener {
            ARouter.getInstance().build("/park/park/parkHireRecord").navigation(activity)
        }
        //tv_park_add
        requireView().findViewById<Button>(R.id.tv_park_add).setOnClickListener() {
            // Request code 2002 leads to a list refresh when the result is RESULT_OK.
            ARouter.getInstance().build("/park/park/parkAuth").navigation(activity, 2002)
        }

        // Observers are registered before setupRefresh, whose autoRefresh triggers the first
        // request.
        observeViewModel()
        setupAdapter()
        setupRecyclerView()
        setupRefresh()
    }

    private fun observeViewModel() {
        //刷新页面遮罩
        parkModel.status.observe(this, Observer {
            // Every status update also ends both the refresh and load-more animations, so the
            // spinner stops whatever the result was.
            statusManager.changeUiStatus(it)
           requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        })
        //初始页面的item
        parkModel.parkAuthInfo.observe(this, Observer {
            // A null or empty result on a page-1 refresh clears the list. Loading past the end
            // keeps the list as it is.
            if (it.isNullOrEmpty() && page != 1) {
                return@Observer
            }
            // Created on the first delivered result.
            if (items == null) {
                items = ArrayList()
            }
            // Page 1 replaces the list and later pages append. Example: 20 items on page 1 plus 20
            // on page 2 gives 40 rows.
            if (page == 1) {
                items?.clear()
            }
            items?.addAll(it.orEmpty())
            // items was created above if it was null, so it is non-null at this point.
            adapter.items = items!!
            adapter.notifyDataSetChanged()
        })
        //状态开关按钮
        parkModel.parkBtnSuccess.observe(this, Observer {
            // A null result only clears the pending state and leaves the row unchanged.
            if (it == null) {
                switchStatus = ""
                return@Observer
            }
            if (it == true) {
                // Example: switching row 3 on stores "1", so has_opened becomes true and row 3 is
                // rebound. The cast throws if that item is not a ParkAuthInfoDto.
                val parkAuthInfoDto = items?.get(currentPosition) as ParkAuthInfoDto
                parkAuthInfoDto.has_opened = switchStatus == "1"
                adapter.notifyItemChanged(currentPosition)
            } else {
                switchStatus = ""
                // On failure, has_opened is left untouched, so rebinding the row shows its stored
                // state again.
                adapter.notifyItemChanged(currentPosition)
            }
        })
    }

    private fun setupRecyclerView() {
        val rvTemp = requireView().findViewById<RecyclerView>(R.id.rv)
        (rvTemp.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
        //不需要焦点
        rvTemp.isFocusable = false
        // Rows are stacked vertically in the fragment's activity context.
        val layoutManager = LinearLayoutManager(activity)
        rvTemp.layoutManager = layoutManager
        rvTemp.adapter = adapter
    }

    private fun setupRefresh() {
        // Load-more is switched off, so only pull-to-refresh and autoRefresh request data here.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        // autoRefresh is the only place in this class that starts the initial load.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        //上拉加载
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, so the observer appends the result.
                page++
                requestParkList()
            }

        })
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the observer clear the list before adding the new result.
                page = 1
                requestParkList()
            }

        })
    }

    /**
     * 2.获取停车场列表
     */
    private fun requestParkList() {
        // No page is passed to the model, so page only decides how the observer merges the result.
        parkModel.loadParkAuthInfo()
    }

    /**
     * 3.状态开关切换
     */
    private fun requestParkBtn(parkId: String, parkBtnReq: ParkBtnReq) {
        //参数为此页面的停车场Id 以及 item的状态
        parkModel.updateParkButton(parkId, parkBtnReq)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes 2001 (detail) and 2002 (add) trigger a refresh, and only when the result is
        // RESULT_OK. Results can also arrive here forwarded from ParkFragment.
        if (requestCode == 2001 || requestCode == 2002) {
            if (resultCode == Activity.RESULT_OK) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
