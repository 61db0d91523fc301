/*
 * Shows the screen reached after a withdrawal succeeds: it turns the toolbar on, takes its title
 * from pa_profit_withdraw_title and sets the layout, with no loading or view logic of its own.
 */
package com.lt.park.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lt.base.ui.BaseToolbarActivity
import com.lt.park.R
import com.lt.park.databinding.PaActivityParkWithResultBinding

@Route(path = "/park/park/parkWithdrawalResult")
class ParkWithResultActivity : BaseToolbarActivity<PaActivityParkWithResultBinding>(){
    override fun onPreLoad() {
    }

    override fun getTitleText(): String = getString(R.string.pa_profit_withdraw_title)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBarVisible = true
        setContentView(R.layout.pa_activity_park_with_result)
    }

    override fun initView() {

    }
}
