/*
 * Adds data binding and a per-screen model to BaseActivity. onCreate resolves the model type from
 * the subclass's second generic argument, inflates the layout (optionally under a default title
 * bar) and calls initView. loadData runs in onPostCreate, after the base class has set up
 * statusManager and loading.
 */
package com.lt.base.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.lt.base.lifecycle.BaseModel
import com.lt.base.ui.titlebar.DefaultTopTitleBar
import com.lt.base.util.getActivityModel
import app.ui.callback.OnTitleBarReadyListener
import java.lang.reflect.ParameterizedType

abstract class BaseDataBindingActivity<T : ViewDataBinding, K : BaseModel> :
    BaseActivity() {
    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun loadData()

    lateinit var mBinding: T

    lateinit var mModel: K

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = javaClass.genericSuperclass
        // This works only when the concrete class names both type arguments directly, as in Foo :
        // BaseDataBindingActivity<FooBinding, FooModel>. Otherwise, or if the lookup throws,
        // mModel stays uninitialized.
        if (type is ParameterizedType) {
            try {
                val modelClass = type.actualTypeArguments[1]
                mModel = getActivityModel(this, modelClass as Class<K>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (this is OnTitleBarReadyListener) {
            // Listeners get a vertical root that stacks the title bar above the inflated layout.
            // Here -1 is MATCH_PARENT.
            val rootView = LinearLayout(this)
            rootView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            rootView.orientation = LinearLayout.VERTICAL
            val mTopTitleBar = DefaultTopTitleBar(this)
            mTopTitleBar.setTitleLineVisible(true)
            this.onTitleBarReady(mTopTitleBar)
            rootView.addView(mTopTitleBar)
            mBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), rootView, true)
            setContentView(rootView)
        } else {
            mBinding = DataBindingUtil.setContentView<T>(this, getLayoutId())
        }
        initView()


    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // This runs after super so that loadData can use loading and statusManager.
        loadData()
    }

    open fun observeModelStatus() {
        mModel.status.observe(this, Observer {
            //状态为 1 时重新显示 loading
            if (it == null || it != 1) {
                statusManager.changeUiStatus(it)
                dismissLoading()
            } else {
                restartLoading()
            }
        })
    }

    override fun onPreLoad() {
    }
}
