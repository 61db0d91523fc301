/*
 * Lets the user pick a year and a month on two wheels and returns them to the caller. yearIndex
 * and monthIndex both start at 0. The wheel listeners update them, and tv_time shows the two
 * entries joined. The title bar's right button puts the list entries at those indices into the
 * "yearTime" and "monthTime" extras, sets RESULT_OK and finishes.
 */
package com.lt.account.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.config2.AppConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.contrarywind.view.WheelView
import com.lt.account.R
import com.lt.account.databinding.AcActivityBlTimeSelectionBinding
import com.lt.base.ui.BaseToolbarActivity
import com.contrarywind.listener.OnItemSelectedListener

/**
 * 当前余额时间选择
 */
@Route(path = "/account/account/myBalanceTimeSelect")
class BlTimeSelectionActivity : BaseToolbarActivity<AcActivityBlTimeSelectionBinding>() {

    /**
     * Index into AppConfig.buildYearList(); read by the complete button.
     */
    var yearIndex: Int = 0
    var monthIndex: Int = 0

    override fun getTitleText(): String {
        return getString(com.lt.account.R.string.ac_bl_time_select)
    }

    override fun onPreLoad() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_bl_time_selection)
    }

    override fun initView() {
        rootBinding.titleBar.setRightTextVisible(true)
        rootBinding.titleBar.setRightText(getString(com.lt.account.R.string.ac_bl_complete))
        rootBinding.titleBar.setRightClickListener(object:View.OnClickListener{
            override fun onClick(it: View?) {
                val intent = Intent()
                // The lists are rebuilt here, so the indices pick the shown entries only if the
                // builders return the same order on each call.
                intent.putExtra("yearTime", AppConfig.buildYearList().get(yearIndex))
                intent.putExtra("monthTime", AppConfig.buildMonthList().get(monthIndex))
                setResult(RESULT_OK,intent)
                finish()
            }
        })
        initWheelViews()
    }

    private fun initWheelViews() {
        val yearList = AppConfig.buildYearList()
        val monthList = AppConfig.buildMonthList()

        // Year and month strings are joined with no separator.
        findViewById<TextView>(R.id.tv_time).text = yearList.get(yearIndex) + monthList.get(monthIndex)

        // Starts the wheel at the current yearIndex, which is 0 when initView runs.
        AppConfig.initWheelView(findViewById(R.id.wv_year), yearIndex, yearList)
        findViewById<WheelView>(R.id.wv_year).setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // Stored so the complete button and later month changes use this year.
                yearIndex = index
                findViewById<TextView>(R.id.tv_time).text = yearList.get(yearIndex) + monthList.get(monthIndex)
            }
        })

        AppConfig.initWheelView(findViewById(R.id.wv_month), monthIndex, monthList)
        findViewById<WheelView>(R.id.wv_month).setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                monthIndex = index
                findViewById<TextView>(R.id.tv_time).text = yearList.get(yearIndex) + monthList.get(monthIndex)
            }
        })

    }
}
