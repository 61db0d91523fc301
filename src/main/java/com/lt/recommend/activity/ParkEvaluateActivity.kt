/*
 * Shows a park's rating header and a paged list of its reviews inside a pull-to-refresh layout.
 * Pulling down or up sets loadingPage and asks RecommendModel for that page. The packEvaluate
 * observer then updates the header and either replaces the list for page 1 or appends to it,
 * moving pageIndex to the page just applied. The status observer ends both refresh and load-more
 * spinners on every status change.
 */
package com.lt.recommend.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.lt.base.bean.recommend.EvaluateDto
import com.lt.base.bean.recommend.PackEvaluateDto
import com.lt.base.bean.recommend.ParkLotDto
import com.lt.base.ui.BaseToolbarActivity
import com.lt.base.util.getActivityModel
import com.lt.recommend.R
import app.adapter.ParkEvaluateAdapter
import com.lt.recommend.databinding.ReActivityParkEvaluateBinding
import com.lt.recommend.model.RecommendModel

@Route(path = "/recommend/recommend/parkEvaluateInfoActivity")
class ParkEvaluateActivity : BaseToolbarActivity<ReActivityParkEvaluateBinding>() {

    @Autowired(name = "REC_PARK_INFO") @JvmField
    var parkInfo : ParkLotDto? = null
    /**
     * Holds every review loaded so far across pages; it becomes the adapter's item list and is
     * cleared only when page 1 arrives.
     */
    private var evaluateList : MutableList<Any>? = null
    private lateinit var recommendModel : RecommendModel
    private val evaluateAdapter = MultiTypeAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.re_activity_park_evaluate)
    }
    /**
     * pageIndex is the last page applied to the list and loadingPage is the page most recently
     * requested; for example, with pageIndex 2 a load-more asks for page 3, and an empty page 3
     * leaves pageIndex at 2 so the next load-more asks for 3 again.
     */
    private var pageIndex = 1
    private var loadingPage = 1
    private var pageSize = 10
    override fun initView() {
        // The model must be set first, because the observers and the refresh listeners read this
        // lateinit field.
        recommendModel = this.getActivityModel(RecommendModel::class.java)
        observeViewModels()
        setupAdapter()
        setupRecyclerView()
        setupRefreshLayout()
    }

    private fun setupAdapter() {
        evaluateAdapter.register(EvaluateDto::class.java,ParkEvaluateAdapter())
    }

    private fun showParkHeader(it: PackEvaluateDto?) {
        // The name passed in with the route wins over the one in the response, and a missing score
        // shows 0 stars.
        binding.parkNameView.text = parkInfo?.park_name?:it?.park_name
        binding.scoreBar.setStar(it?.score?:0f)
        binding.topLayout.visibility = View.VISIBLE
    }

    override fun onPreLoad() {
    }

    override fun getTitleText(): String {
        return getString(R.string.re_pack_evaluate_title)
    }


    private fun observeViewModels() {
        recommendModel.status.observe(this, Observer {
            statusManager.changeUiStatus(it)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
        recommendModel.packEvaluate.observe(this, Observer {
            if(it == null) return@Observer
            showParkHeader(it)
            // The header is still updated when the response carries no list.
            if(it.list == null) return@Observer
            // An empty load-more page leaves the page number where it was.
            if(loadingPage > 1 && it.list?.isEmpty() == true) return@Observer
            pageIndex = loadingPage
            if(evaluateList == null) evaluateList = arrayListOf()
            if(pageIndex == 1) evaluateList?.clear()
            evaluateList?.addAll(it.list?: arrayListOf())
            evaluateAdapter.items = evaluateList?: arrayListOf() // 设置数据源
            evaluateAdapter.notifyDataSetChanged()
        })
    }

    private fun setupRecyclerView() {
        binding.evaluateList.apply {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            isFocusable = false
            layoutManager = LinearLayoutManager(this@ParkEvaluateActivity)
            adapter = evaluateAdapter
        }
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setOnLoadMoreListener { // 上拉加载更多
            // The next page is requested; the page number moves forward once it arrives.
            loadingPage = pageIndex + 1
            requestEvaluateList()
        }
        binding.refreshLayout.setOnRefreshListener { // 下拉刷新
            loadingPage = 1
            requestEvaluateList()
        }
    }

    private fun requestEvaluateList() {
        // The page goes out as a string, and the result arrives through the packEvaluate observer
        // rather than as a return value.
        recommendModel.loadPackEvaluate(parkInfo?.park_id.toString(),loadingPage.toString())
    }
}
