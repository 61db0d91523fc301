/*
 * Shows a paged list of parking-space rates for a property, with totals of published and reserved
 * spaces, and lets each rate be switched on or off. Pull-to-refresh and load-more set the page
 * counter and call loadPage, which asks ParkModel for one rates page and fresh statistics.
 * LiveData observers write the results into the header texts and into the list behind the
 * MultiTypeAdapter. A switch toggle stores the row position and requested state in fields before
 * calling the model, and the publicStatusSuccess observer reads them back to commit or undo the
 * change.
 */
package com.lt.park.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.hjq.toast.ToastUtils
import app.ui.callback.OnItemClickListener
import com.lt.base.bean.park.PropertyDto
import com.lt.base.bean.park.PropertyRateDto
import com.lt.base.ui.BaseDataBindingFragment
import com.lt.base.ui.titlebar.DefaultTopTitleBar
import com.lt.base.util.getFragmentModel
import com.lt.base.widget.SwitchView
import com.lt.park.R
import park.adapter.PropertyRateAdapter
import com.lt.park.databinding.PaFragmentParkPropertyBinding
import com.lt.park.model.ParkModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.fengchen.uistatus.UiStatusController
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/park/park/property")
class ParkPropertyFragment : BaseDataBindingFragment<PaFragmentParkPropertyBinding>() {

    override fun getLayoutId(): Int = R.layout.pa_fragment_park_property
    lateinit var parkModel: ParkModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ARouter.getInstance().inject(this)
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        statusManager = UiStatusController.get()
        // Status values from the model are shown on the binding's recyclerView through this
        // controller.
        statusManager.bind(binding.recyclerView)
        return binding.root
    }

    /**
     * Row index of the last toggled switch; the publicStatusSuccess observer uses it to find the
     * item, so only the most recent toggle is tracked.
     */
    private var position: Int = 0
    /**
     * State requested by the last toggle, 1 for on and 0 for off; null until the first toggle.
     */
    private var activeState: Int? = null
    /**
     * Passed as KEY_PROPERTY_INFO to the release and release-detail screens; nothing in this class
     * assigns it.
     */
    var property: PropertyDto? = null

    override fun initViews() {
        initView()


    }

    private fun initView() {
        parkModel = getFragmentModel(this, ParkModel::class.java)

        requireView().findViewById<DefaultTopTitleBar>(R.id.topTitleBar)
                .setBackDrawable(R.drawable.ba_back_change_yellow)

        // Started with request code 2006 so onActivityResult can reload the list when this screen
        // returns RESULT_OK.
        requireView().findViewById<Button>(R.id.tv_park_release_subscribe).setOnClickListener {
            ARouter.getInstance()
                    .build("/park/park/propertyParkRelease")
                    .withSerializable("KEY_PROPERTY_INFO", property)
                    .navigation(activity, 2006)
        }

        requireView().findViewById<TextView>(R.id.tv_reserved_spaces_count).setOnClickListener {
            ARouter.getInstance()
                    .build("/park/park/propertySubscribeRecord")
                    .navigation(activity)
        }


        initObservers()
        registerItemBinders()
        setupRecyclerView()
        setupRefreshLayout()
    }

    private fun initObservers() {

        // Every status change ends both the refresh and load-more animations, whichever one
        // started the request.
        parkModel.status.observe(this, Observer {
            statusManager.changeUiStatus(it)
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        })

        parkModel.spaceStatistics.observe(this, Observer {
            requireView().findViewById<TextView>(R.id.tv_published_spaces_count).run {
                // Missing statistics or counts show as 0.
                text = "总发布车位：${it?.published_spaces_count ?: 0}个"
            }

            requireView().findViewById<TextView>(R.id.tv_reserved_spaces_count).run {
                // Underlined because tapping this same view opens the subscribe record.
                paint.flags = Paint.UNDERLINE_TEXT_FLAG
                text = "已预约：${(it?.reserved_spaces_count ?: 0)}个"
            }
        })

        parkModel.rateInfo.observe(this, Observer {
            // An empty later rates page returns before the list is touched, so the rows already
            // shown stay as they are; an empty first page clears them.
            it?.rates?.also { rates ->
                if (rates.isEmpty() && page != 1) return@Observer
            }
            // Created on the first response and then kept, since the adapter's items point at this
            // same instance across pages.
            if (rates == null) rates = arrayListOf()

            // Page 1 replaces the rows and later pages append: after three pages of 20 there are
            // 60 rows, and a refresh brings them back to 20.
            if (page == 1) rates?.clear()
            rates?.addAll(it.rates)
            adapter.items = rates!!
            adapter.notifyDataSetChanged()

        })
        parkModel.publicStatusSuccess.observe(this, Observer {
            if (it) {
                ToastUtils.show("状态修改成功")
                (rates?.get(position) as PropertyRateDto).apply { is_active = activeState ?: 0 }
                // Only the toggled row is rebound; statistics are fetched again so the header
                // counts follow the change.
                adapter.notifyItemChanged(position)
                parkModel.loadSpaceStatistics()

            } else {
                // Update failed: put the item back to the state before the switch was toggled
                (rates?.get(position) as PropertyRateDto).apply {
                    // Restores the opposite of the requested state: a failed switch-on
                    // (activeState 1) sets is_active back to 0, a failed switch-off back to 1.
                    is_active = if ((activeState
                            ?: 0) != 1) 1 else 0
                }
                adapter.notifyItemChanged(position)
            }
        })
    }

    /**
     * Item list shared with the adapter; it holds PropertyRateDto entries, typed Any to match the
     * adapter's items.
     */
    private var rates: MutableList<Any>? = null
    private val adapter = MultiTypeAdapter()


    private fun registerItemBinders() {
        // The first listener handles row taps and opens the detail screen; the second handles the
        // row's switch.
        var rateAdapter = PropertyRateAdapter(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any) {

                ARouter.getInstance()
                        .build("/park/park/propertyParkReleaseDetail")
                        .withSerializable("KEY_PROPERTY_INFO", property)
                        .withSerializable("KEY_PARK_PROPERTY_RATE", item as PropertyRateDto)
                        .navigation(activity)
            }
        }, object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any) {
                this@ParkPropertyFragment.position = position
                item as PropertyRateDto

                // The switch's state after the tap decides the request: open means 1, closed means
                // 0.
                activeState = if ((view as SwitchView).isOpened()) 1 else 0
                setRateActive(item.id.toString(), activeState!!)
            }

        })
        adapter.register(PropertyRateDto::class.java, rateAdapter)
    }

    private fun setupRecyclerView() {
        // Change animations are turned off so notifyItemChanged does not cross-fade a row when a
        // switch state is committed or undone.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv)
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        recyclerView.isFocusable = false
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter.apply { recyclerView.adapter = this }
    }

    private fun setupRefreshLayout() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        // autoRefresh starts the first load through the refresh listener below, which resets page
        // to 1.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The counter moves before loading, so the first load-more asks for page 2; the
                // rates observer reads page to choose between replacing and appending.
                page++
                loadPage()
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                page = 1
                loadPage()
            }
        })
    }

    private var page = 1
    private var pageSize = 20
    /**
     * Each load fetches both the rates page and the statistics; both numbers are sent as strings.
     */
    private fun loadPage() {
        parkModel.loadRateInfo(page.toString(), pageSize.toString())
        parkModel.loadSpaceStatistics()
    }

    /**
     * Receives the rate item's id as text and the requested state; the outcome arrives through
     * publicStatusSuccess.
     */
    private fun setRateActive(parkId: String, is_active: Int) {
        parkModel.updatePublicStatus(parkId, is_active)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the release screen reloads the list from page 1.
        if (requestCode == 2006 && resultCode == Activity.RESULT_OK) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
