/*
 * Shows a recharge-result screen under a toolbar. Its content comes entirely from the
 * ac_activity_recharge_result layout, because both onPreLoad and initView do nothing.
 */
package com.lt.account.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lt.account.R
import com.lt.account.databinding.AcActivityRechargeResultBinding
import com.lt.base.ui.BaseToolbarActivity

@Route(path = "/account/account/myRechargeResult")
class RechargeResultActivity : BaseToolbarActivity<AcActivityRechargeResultBinding>() {

    override fun getTitleText(): String = getString(R.string.ac_recharge_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowToolbar(true)
        setContentView(R.layout.ac_activity_recharge_result)
    }

    override fun onPreLoad() {
    }

    override fun initView() {
    }
}
