/*
 * Shows the user's registered car plates in a swipeable list that is backed by CarModel. ARouter
 * injects whereType and noCarNum, and these decide how the screen starts: it either seeds the list
 * from an intent extra, opens the plate-binding screen, or triggers a refresh. A refresh resets
 * currentPage to 1 and asks the model to reload, and the carNumList observer then rebuilds the
 * adapter items. Successful default or delete results start another refresh. When whereType is 1,
 * tapping a row, or returning from binding with request 1002, hands the chosen car back to the
 * caller and closes.
 */
package com.lt.account.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lt.account.R
import app.ui.callback.OnItemClickListener
import com.lt.base.util.getActivityModel
import account.adapter.CarNumViewBinder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.lt.account.databinding.AcActivityMyCarNumBinding
import com.lt.account.model.CarModel
import com.lt.base.bean.account.CarNumInfoDto
import com.lt.base.ui.BaseToolbarActivity
import com.lt.base.widget.SwipeItemLayout
import kotlin.jvm.JvmField

@Route(path = "/account/account/myCarNum")
class MyCarNumActivity : BaseToolbarActivity<AcActivityMyCarNumBinding>() {
    //我的车辆
    override fun getTitleText(): String = getString(R.string.ac_my_car_num)

    /**
     * 0:普通进入
     * 1:选择车辆进入
     */
    @JvmField
    @Autowired
    var whereType:Int?=0

    /**
     * Read only when whereType is not 0. When it is true, the binding screen opens at once with
     * request 1002 instead of loading the list.
     */
    @JvmField
    @Autowired
    var noCarNum:Boolean?=true
    /**
     * Assigned in initView, before any observer or click handler uses it.
     */
    lateinit var carModel: CarModel
    private val refreshLayout get() = binding.refreshLayout
    private val rv get() = binding.rv
    private val tv_add_btn get() = binding.tvAddBtn

    override fun onPreLoad() {

    }

    private val adapter = MultiTypeAdapter()
    /**
     * Created on the first non-null list emission and reused after that, so the adapter keeps
     * pointing at the same list object.
     */
    private var carList: MutableList<Any>?=null
    /**
     * Starts at 1 and is reset to 1 on every refresh, so each emission replaces the items instead
     * of appending them.
     */
    private var currentPage = 1
    private var pageSize = 20
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_my_car_num)
    }

    private fun initAdapter() {
        // The three listeners are passed in this order: row tap, set-default tap and delete tap.
        // CarNumViewBinder decides which view fires each one. Every listener casts the item to
        // CarNumInfoDto.
        adapter.register(CarNumViewBinder(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any) {
                val carNum = item as CarNumInfoDto
                returnCarResult(carNum)
            }

        },
            object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int, item: Any) {
                    val carNum = item as CarNumInfoDto
                    // A null is_default also skips the call, so only an explicit false sends
                    // status "1".
                    if (carNum.is_default == false) {
                        setDefaultCar(carNum.car_id.toString(), "1")
                    }
                }
            },
            object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int, item: Any) {
                    val carNum = item as CarNumInfoDto
                    deleteCar(carNum.car_id.toString())
                }
            }))

    }

    /**
     * 将状态控制器绑定到列表 RecyclerView，传入的 target 不使用。
     */
    override fun bindStatusController(target: Any) {
        // The given target is ignored and the controller is always bound to the list view.
        super.bindStatusController(findViewById<RecyclerView>(com.lt.base.R.id.rv))
    }
    override fun initView() {
        carModel = getActivityModel(this, CarModel::class.java)
        // With 1002 the new car comes back through onActivityResult and is returned to the caller.
        // With 4001 a successful result only reloads the list.
        tv_add_btn.setOnClickListener {
            // 初始化请求码为1002
            var requestCode = 1002

            // 如果whereType不等于1，则将请求码设置为4001
            if (whereType != 1) {
                requestCode = 4001
            }

            // 使用Router导航到"/account/account/myCarNumBind"路径
            // 传递whereType参数，并请求结果
            ARouter.getInstance().build("/account/account/myCarNumBind")
                .withInt("whereType", whereType ?: 0)
                .navigation(this, requestCode)
        }
        observeViewModel()
        setupRecyclerView()
        initAdapter()
        setupRefreshLayout()
        // When whereType is 0, no network load is made here and the list comes only from the
        // "CAR_NUM_INFO" extra. A null whereType falls into the else branch.
        if(whereType==0){
            val carNumInfoList = intent.getSerializableExtra("CAR_NUM_INFO") as? List<CarNumInfoDto>
            // A missing extra and an empty list are treated the same way: the binding screen opens
            // with 4001, so a successful bind refreshes this list.
            if(carNumInfoList==null||carNumInfoList.isEmpty()){
                ARouter.getInstance().build("/account/account/myCarNumBind").withInt("whereType",whereType?:0).navigation(this,4001)
            }else{
                carModel.carNumList.value=carNumInfoList
            }
        }else{
            if(noCarNum==true){
                ARouter.getInstance().build("/account/account/myCarNumBind").withInt("whereType",whereType?:0).navigation(this,1002)
            }else{
                refreshLayout.autoRefresh()
            }
        }

    }

    /**
     * 观察ViewModel中的数据和状态变化
     */
    private fun observeViewModel() {
        // 观察状态变化，根据状态更新加载等待框和刷新控件的状态
        carModel.status.observe(this, Observer {
            // Status 1 shows the loading dialog and any other value hides it. Every status
            // emission ends both the refresh and the load-more animations.
            if (it == 1) {
                restartLoading()
            } else {
                dismissLoading()
            }
            statusManager.changeUiStatus(it)
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        })
        carModel.carNumList.observe(this, Observer {
            // A null emission leaves the current items untouched.
            if (it == null) {
                return@Observer
            }
            if(carList==null) carList= mutableListOf()
            // For example, a page-1 emission of 3 cars clears the old entries, so the adapter ends
            // up holding exactly those 3.
            if (currentPage == 1) {
                carList?.clear()
            }
            carList?.addAll(it)
            adapter.items = carList!!
            adapter.notifyDataSetChanged()
        })
        carModel.defaultResult.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            // Only true reloads the list, through autoRefresh and then the refresh listener. False
            // leaves the list unchanged.
            if (it) {
                refreshLayout.autoRefresh()
            }
        })
        carModel.deleteResult.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            if (it) {
                refreshLayout.autoRefresh()
            }
        })
    }

    private fun setupRecyclerView() {
        rv.layoutManager = LinearLayoutManager(this)
        rv.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        rv.adapter = adapter
    }

    private fun setupRefreshLayout() {
        // With load-more disabled, refresh is the only way the list reloads.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            currentPage = 1
            requestCarList()
        }
    }

    private fun requestCarList() {
        carModel.loadCarNumList()
    }

    private fun setDefaultCar(car: String, status: String) {
        carModel.setDefaultCar(car, status)
    }

    private fun deleteCar(car: String) {
        carModel.deleteCar(car)
    }

    /**
     * 处理活动结果的回调方法。
     *
     * 当从另一个活动返回结果时被调用。此方法负责接收并处理不同请求的结果。
     *
     * @param requestCode 请求代码，用于识别来源请求。不同的请求可以有不同的代码。
     * @param resultCode 结果代码，表示请求是否成功。例如，RESULT_OK 表示请求成功。
     * @param data 包含请求结果数据的 Intent。可能包含额外的信息，如选中的车辆信息。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 调用父类的 onActivityResult 方法
        super.onActivityResult(requestCode, resultCode, data)

        // 如果请求来自 4001 并且结果代码为 RESULT_OK，则刷新车辆列表
        if (requestCode == 4001 && resultCode == Activity.RESULT_OK) {
            refreshLayout.autoRefresh()
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // 如果请求来自 1002 并且结果代码为 RESULT_OK，获取车辆信息并返回结果
            val city = data?.getSerializableExtra("carNumInfo") as? CarNumInfoDto
            // 返回车辆信息给调用方
            returnCarResult(city)
        }
    }

    private fun returnCarResult(carNumInfoDto: CarNumInfoDto?) {
        // In every other mode this does nothing, so a row tap neither returns a result nor closes
        // the screen.
        if (whereType == 1) {
            val intent = Intent()
            intent.putExtra("carNumInfo", carNumInfoDto)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
