/*
 * Cancels an order as soon as the screen is set up. initView gets RecommendModel, observes its
 * status to show or hide loading, and calls cancelOrder with the injected orderId. The
 * cancellation result from orderCancelled is delivered to BooleanObserver.
 */
package com.lt.recommend.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.lt.base.util.getActivityModel
import com.lt.recommend.R
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lt.base.ui.BaseToolbarActivity
import com.lt.recommend.databinding.ReActivityFindCarResultBinding
import com.lt.recommend.model.RecommendModel
import kotlin.jvm.JvmField

/**
 * 寻车结果界面
 *
 */

@Route(path = "/recommend/recommend/mapSearchCarResultActivity")
class FindCarResultActivity : BaseToolbarActivity<ReActivityFindCarResultBinding>() {

    /**
     * The field name serves as the extra key "orderId" for the generated injector.
     */
    @JvmField
    @Autowired
    var orderId: String? = ""

    lateinit var recommendModel: RecommendModel

    override fun getTitleText(): String {
        return getString(R.string.re_map_find_car)
    }

    override fun onPreLoad() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.re_activity_find_car_result)
    }

    override fun initView() {
        recommendModel = this.getActivityModel(RecommendModel::class.java)
        observeModel()

        requestOrder()
    }


    private fun observeModel() {
        recommendModel.status.observe(this, Observer {
            when (it) {
                1 -> {
                    this.restartLoading()
                }
                else -> {
                    this.dismissLoading()
                }
            }
        })
        // The same observer instance is registered on every activity instance, because
        // BooleanObserver is an object.
        recommendModel.orderCancelled.observe(this, BooleanObserver)
    }

    private fun requestOrder() {
        // A null id is sent as an empty string.
        recommendModel.cancelOrder(orderId ?: "")
    }

    /**
     * A single shared object. Null values return immediately.
     */
    object BooleanObserver : Observer<Boolean?> {
        override fun onChanged(data: Boolean?) {
            data ?: return

        }
    }
}
