/*
 * Lets the user search a paged list of villages and return the chosen one to the caller. A
 * keyboard search or a pull-to-refresh resets currentPage to 1, and load-more increments it,
 * before loadPage sends the page and an optional keyword to ParkModel. ParkModel answers through
 * two LiveData streams: status only ends the refresh and load-more animations, and villageInfo
 * fills the shared villages list that backs the adapter. Tapping a row puts its HireVillageDto
 * into the result intent and closes the screen.
 */
package com.lt.park.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.lt.base.bean.park.HireVillageDto
import com.lt.base.ui.BaseActivity
import app.ui.callback.OnItemClickListener
import com.lt.base.util.getActivityModel
import com.lt.park.R
import park.adapter.HireVillageAdapter
import com.lt.park.model.ParkModel
import app.statusbar.StatusBarUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/park/park/parkSearchList")
class ParkSearchActivity : BaseActivity() {

    override fun onPreLoad() {

    }

    lateinit var parkModel: ParkModel

    /**
     * Backing list for the adapter, created on the first response that gets past the early
     * returns. It holds the items of every page loaded since the last reset to page 1.
     */
    var villages: MutableList<Any>? = null

    /**
     * The page that the next villageInfo response is taken to belong to. observeData reads it to
     * choose between replacing and appending, so it must be set before loadPage is called.
     */
    var currentPage = 1
    var pageSize = 20

    private val adapter = MultiTypeAdapter()
    /**
     * Each of these getters calls findViewById on every access, so they work only after
     * setContentView in onCreate.
     */
    private val img_left get() = findViewById<android.view.View>(R.id.img_left)
    private val et_search_content get() = findViewById<android.widget.EditText>(R.id.et_search_content)
    private val tv_open_village get() = findViewById<android.view.View>(R.id.tv_open_village)
    private val refreshLayout get() = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout)
    private val rv get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)

    public override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the status bar settings are applied again each time the screen
        // returns to the front.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white))
        StatusBarUtil.setTransparent(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pa_activity_park_search)

        setupViews()

    }

    private fun setupViews() {
        // The model must exist before observeData registers its observers, so it is assigned
        // first.
        parkModel = getActivityModel(this, ParkModel::class.java)
        observeData()
        bindItemBinder()
        initRecyclerView()
        initRefreshLayout()

        img_left.setOnClickListener {
            finish()
        }

        // A search action restarts from page 1, so the new keyword's results replace the old list
        // instead of being appended to it.
        et_search_content.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                currentPage = 1
                loadPage(currentPage)
                true
            } else false
        }

        tv_open_village.setOnClickListener {
            ARouter.getInstance().build("/park/park/parkApplyVillage").navigation(this)


        }

    }

    private fun bindItemBinder() {
        val item = HireVillageAdapter(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any) {
                // This is a safe cast: if the item is not a HireVillageDto the extra is null, yet
                // RESULT_OK is still returned.
                val dto = item as? HireVillageDto
                val intent = Intent()
                intent.putExtra("searchParkInfo", dto)
                setResult(RESULT_OK, intent)
                finish()
            }
        })
        adapter.register(HireVillageDto::class.java, item)
    }


    private fun observeData() {
        // The value itself is never read; any status update just stops both the refresh and the
        // load-more indicators.
        parkModel.status.observe(this, Observer {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()

        })

        parkModel.villageInfo.observe(this, Observer {
            if (it == null)
                return@Observer

            // A null items field is treated as an empty page.
            val items = it.items ?: arrayListOf()

            // An empty later page returns early, so it leaves the shown list as it was.
            if (items.isEmpty() && currentPage > 1)
                return@Observer

            if (villages == null) {
                villages = mutableListOf()
            }

            // The first page replaces the list; later pages are appended to it.
            if (currentPage == 1) villages?.clear()
            villages?.addAll(it.items ?: arrayListOf())
            // Example: page 1 with 20 items, then page 2 with 5, leaves 25 rows; a new search at
            // page 1 returning 3 items leaves 3.
            adapter.items = villages ?: arrayListOf()
            adapter.notifyDataSetChanged()

        })
    }

    private fun initRecyclerView() {
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
    }


    private fun initRefreshLayout() {

        refreshLayout.autoRefresh()

        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The page is incremented before the request, and observeData relies on
                // currentPage > 1 to append rather than replace.
                currentPage++
                loadPage(currentPage)
            }
        })

        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                currentPage = 1
                loadPage(currentPage)
            }
        })

    }


    private fun loadPage(page: Int) {
        // Example: "  park " is trimmed to "park" and sent as keyword; blank input sends only the
        // page, e.g. {page=2}.
        val etSearchContent = et_search_content.text.toString().trim()

        val params = HashMap<String, String>()

        params["page"] = page.toString()
        if (etSearchContent.isNotEmpty()) {
            params["keyword"] = etSearchContent
        }

        parkModel.loadVillage(params)
    }

}
