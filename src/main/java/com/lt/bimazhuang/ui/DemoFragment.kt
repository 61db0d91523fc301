/*
 * Fragment that displays its name field in the tv_test text view; the field carries
 * router-injection annotations, so it holds whatever argument the router supplies under that key.
 */
package com.lt.bimazhuang.ui

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lt.base.ui.BaseFragment
import com.lt.bimazhuang.R
import kotlin.jvm.JvmField

/**
 * @描述:
 * 显示路由传入的 name 参数
 */
@Route(path = "/app/home/demo")
class DemoFragment 
    : BaseFragment(){

    @JvmField
    @Autowired
    var name: String? = null

    override fun getLayoutId(): Int
            = R.layout.app_fragment_demo

    override fun initViews() {
        // A null name leaves the text view showing empty text.
        requireView().findViewById<TextView>(R.id.tv_test).text = name
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
