/*
 * Shows the user's wallet balance and points and opens the balance screen. Data is reloaded on
 * every onResume through AccountModel.loadUserCenter. The result arrives through the userCenter
 * LiveData, while the status LiveData shows or hides a loading indicator. refreshData uses the
 * lateinit accountModel, so initView has to run before the first onResume.
 */
package com.lt.account.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lt.account.R
import com.lt.account.databinding.AcActivityMyWalletBinding
import com.lt.account.model.AccountModel
import com.lt.base.ui.BaseToolbarActivity
import com.lt.base.util.getActivityModel

//我的钱包
@Route(path = "/account/account/myWallet")
class MyWalletActivity : BaseToolbarActivity<AcActivityMyWalletBinding>(), View.OnClickListener {

    private lateinit var accountModel: AccountModel

    override fun getTitleText(): String =getString(R.string.ac_my_wallet)


    override fun onPreLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_my_wallet)
    }


    /**
     * Reloading on each resume brings the numbers up to date after returning from the balance
     * screen.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun initView() {
        accountModel = getActivityModel(this, AccountModel::class.java)
        // Clicks bound in the layout go to onClick, which dispatches by view id; only tv_balance
        // leads anywhere.
        binding.clickListener = this
        observeData()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_balance -> {
                navigateToBalance()
            }
            R.id.tv_integral -> {

            }
            R.id.tv_secret_free_pay -> {
            }
            R.id.sv_pay_order_set -> {
            }
        }
    }

    //跳转到余额
    private fun navigateToBalance() {
        ARouter.getInstance().build("/account/account/myWalletBalance").navigation(this)
    }

    private fun observeData() {
        accountModel.status.observe(this, Observer {
            // A status of 1 shows the loader; any other value, including null, hides it.
            if (it != null && it == 1) {
                restartLoading()
            } else {
                dismissLoading()
            }
        })
        accountModel.userCenter.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            // The balance is divided by 100 for display, so 12345.0 shows as ¥123.45 and a null
            // balance shows as ¥0.0.
            binding.tvBalance.text = "¥" + ((it.balance ?: 0.0) / 100.0).toString()
            binding.tvIntegral.text = it.integral.toString()
        })
    }

    private fun refreshData() {
        accountModel.loadUserCenter()
    }
}
