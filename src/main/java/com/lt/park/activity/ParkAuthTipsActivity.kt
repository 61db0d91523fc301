/*
 * Shows the tips page opened after a successful authorization request, and reports RESULT_OK
 * whether the user leaves by the title-bar back button or by system back, which ParkAuthActivity
 * takes as its signal to finish.
 */
package com.lt.park.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lt.base.ui.BaseToolbarActivity
import com.lt.park.databinding.PaActivityParkAuthTipsBinding
import com.lt.park.R
@Route(path = "/park/park/parkAuthTips")
class ParkAuthTipsActivity : BaseToolbarActivity<PaActivityParkAuthTipsBinding>() {
    override fun getTitleText(): String =
        getString(R.string.pa_place_auth_tips)

    override fun onPreLoad() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.pa_activity_park_auth_tips)
    }

    override fun initView() {
        rootBinding.titleBar.setLeftClickListener(object : View.OnClickListener{
            override fun onClick(it: View) {
                setResult(RESULT_OK)
                finish()
            }

        })
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed closes the activity, so the caller receives
        // it.
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
