/*
 * Collects a withdrawal amount and Alipay account details, validates them and submits a
 * ParkWithReq through ParkWithModel. Account binding runs as a chain: tapping the bind text loads
 * SDK info, the thirdSdk observer launches Alipay's OpenAuthTask, its callback sends the auth code
 * to bindThird, and bindSuccess swaps the bind prompt for the account form. Every server reply
 * arrives through ParkWithModel LiveData observed here. A successful submit opens the result route
 * and closes this screen, while payType and thirdSdkInfo carry state between the binding steps.
 */
package com.lt.park.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.lt.base.bean.account.ThirdSdkDto
import com.lt.base.dto.park.ParkWithReq
import com.lt.base.ui.BaseToolbarActivity
import com.lt.base.util.getActivityModel
import com.lt.park.R
import com.lt.park.databinding.PaActivityParkWithdrawalBinding
import com.lt.park.model.ParkWithModel
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.OpenAuthTask

@Route(path = "/park/park/parkProfitWithdrawal")
class ParkWithdrawalActivity : BaseToolbarActivity<PaActivityParkWithdrawalBinding>(),
    View.OnClickListener {

    override fun onPreLoad() {
    }

    override fun getTitleText(): String = getString(R.string.pa_profit_with)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBarVisible = true
        setContentView(R.layout.pa_activity_park_withdrawal)
    }

    lateinit var parkWithModel : ParkWithModel
    private val tv_binding_ali get() = binding.bindAliText
    private val ll_ali get() = binding.aliLayout
    private val et_with_price get() = binding.priceInput
    private val et_with_ali_account get() = binding.aliAccountInput
    private val et_with_user_name get() = binding.userNameInput

    /**
     * The model, click listener and observers are set up before loadBindingInfo, so its reply is
     * already being observed when it arrives.
     */
    override fun initView() {
        parkWithModel = getActivityModel(this, ParkWithModel::class.java)
        binding.clickListener = this
        observeData()
        loadBindingInfo()
    }

    /**
     * Kept from the last thirdSdk reply so that authCallback can send the same state value back
     * along with the auth code.
     */
    var thirdSdkInfo: ThirdSdkDto? = null
    private var payTypeName = "ali_pay" // 微信：wechat 支付宝：ali_pay
    /**
     * Only the value 2 (Alipay) is ever set here; startThirdAuth does nothing for any other value.
     */
    private var payType = 2

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_binding_ali-> {
                payType = 2
                switchPayType(payType)
            }

            R.id.tv_submit_btn -> {
                submitWithdrawal()
            }
        }
    }

    private fun observeData() {
        parkWithModel.status.observe(this, Observer {
            // Status 1 shows or restarts the loading indicator; null and every other value hide
            // it.
            if (it == null || it != 1) {
                dismissLoading()
            } else {
                restartLoading()
            }
        })

        parkWithModel.bindingThird.observe(this, Observer {
            if (it == null)
                return@Observer

            // ali_pay is nullable, so only an explicit true counts as bound; null or false shows
            // the bind prompt.
            if (it.ali_pay == true){
                tv_binding_ali.visibility = View.GONE
                ll_ali.visibility = View.VISIBLE
            }else{
                tv_binding_ali.visibility = View.VISIBLE
                ll_ali.visibility = View.GONE
            }

        })

        parkWithModel.thirdSdk.observe(this, Observer {
            if (it == null)
                return@Observer

            thirdSdkInfo = it
            // Each non-null SDK info reply starts an authorisation right away.
            startThirdAuth(payType, thirdSdkInfo)

        })


        parkWithModel.bindSuccess.observe(this, Observer {
            if (it == null)
                return@Observer

            if (it){
                tv_binding_ali.visibility = View.GONE
                ll_ali.visibility = View.VISIBLE
            }else{
                tv_binding_ali.visibility = View.VISIBLE
                ll_ali.visibility = View.GONE
            }

        })

        parkWithModel.parkSuccess.observe(this, Observer {

            if (it == null)
                return@Observer

            // False is ignored, which leaves the user on the form.
            if (it){
                ARouter.getInstance().build("/park/park/parkWithdrawalResult").navigation(this)
                finish()
            }

        })

    }

    private fun loadBindingInfo() {
        parkWithModel.loadBindingInfo()
    }

    private fun submitWithdrawal() {
        val parkWithPrice = et_with_price.text.toString().trim()

        var parkWithPriceParam: Double = 0.0

        try {
            // Moves the decimal point two places to the right with BigDecimal, so "100.5" becomes
            // 10050.0. Text that cannot be parsed throws, the exception is swallowed, and the
            // value stays 0.0, so the check below rejects it.
            parkWithPriceParam = parkWithPrice.toBigDecimal().movePointRight(2).toDouble()
        } catch (e: Exception) {
        }

        // The fields are checked in the order amount, account, name; the first failure shows its
        // toast and stops the submit.
        if (parkWithPrice.isEmpty() || parkWithPriceParam <= 0) {
            ToastUtils.show("请输入提现金额")
            return
        }


        // The threshold is in the shifted units: entering 100 gives 10000 and passes, while 99.99
        // gives 9999 and is rejected.
        if (parkWithPriceParam < 10000){
            ToastUtils.show("提现金额不能低于100元")
            return
        }

        val aliAccount = et_with_ali_account.text.toString().trim()
        if (aliAccount.isEmpty()) {
            ToastUtils.show("请输入支付宝账户")
            return
        }

        val parkWithUserName = et_with_user_name.text.toString().trim()
        if (parkWithUserName.isEmpty()) {
            ToastUtils.show("请输入提现用户姓名")
            return
        }

        val withReq = ParkWithReq(parkWithPriceParam,payTypeName,parkWithUserName,aliAccount)
        parkWithModel.submitPark(withReq)
    }





    private fun switchPayType(type: Int) {
        // Maps 1 and 2 to the type strings the model takes; any other value sends an empty string.
        val thirdType = when (type) {
            1 -> "wechat"
            2 -> "ali_pay"
            else -> ""
        }
        parkWithModel.loadThirdSdk(thirdType)
    }

    private fun bindAccount(type: Int, code: String?, state: String?) {
        val thirdType = when (type) {
            1 -> "wechat"
            2 -> "ali_pay"
            else -> ""
        }

        // A missing code or state is sent as an empty string instead of null.
        parkWithModel.bindThird(thirdType, code ?: "", state ?: "")
    }


    private fun startThirdAuth(type: Int, thirdDto: ThirdSdkDto?) {
        if (type == 2)
            launchAlipayAuth(thirdDto)
    }

    val authCallback = object : OpenAuthTask.Callback {
        override fun onResult(resultCode: Int, memo: String?, bundle: Bundle?) {
            // Any result other than OK ends the flow without binding and without a message.
            if (resultCode != OpenAuthTask.OK)
                return
            // The auth code is read from the result bundle under auth_code; if it is absent, it
            // reaches bindAccount as null.
            val authCode = bundle?.getString("auth_code")
            bindAccount(2, authCode, thirdSdkInfo?.state)
        }
    }

    private fun launchAlipayAuth(thirdDto: ThirdSdkDto?) {
        val bizParams: MutableMap<String, String> = HashMap()
        // Built from the SDK reply's appid, scopes and state; if thirdDto or a field is null,
        // Kotlin string concatenation inserts the text "null".
        bizParams["url"] =
            "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + thirdDto?.appid + "&scope=" + thirdDto?.scopes + "&state=" + thirdDto?.state

        val callbackScheme = "com.lt.bimazhuang"

        val task = OpenAuthTask(this)
        // The outcome is delivered to authCallback above, which continues the binding chain.
        task.execute(callbackScheme, OpenAuthTask.BizType.AccountAuth, bizParams, authCallback, true)
    }
}
