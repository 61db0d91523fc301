/*
 * Screen that binds a phone number to a third-party login in two steps: the user requests an SMS
 * code, then submits phone, code and the third-party identifiers to LoginModel. Observers on
 * LoginModel toggle the loading indicator, start the resend countdown, store smsKey, and on
 * success open the main activity and finish the stacked screens. smsKey links the two steps, since
 * submitting is refused until a code response has set it.
 */
package com.lt.account.activity

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.lt.account.R
import com.lt.account.databinding.AcActivityLoginBindPhoneBinding
import com.lt.account.model.LoginModel
import com.lt.base.bean.account.ThirdLoginDto
import com.lt.base.dto.account.LoginBindPhoneReq
import app.ui.refresh.SimpleTextWatcher
import com.lt.base.ui.BaseToolbarActivity
import app.util.ActivityStack
import app.util.AppUtils
import com.lt.base.util.getActivityModel
import kotlin.jvm.JvmField
import app.log.Logger

/**
 * 绑定手机号码
 */
@Route(path = "/account/account/loginBindPhone")
class LoginBindPhoneActivity : BaseToolbarActivity<AcActivityLoginBindPhoneBinding>(),
    View.OnClickListener {
    /** 登录结果 */
    @Autowired(name = "AC_THIRD_LOGIN_INFO")
    @JvmField
    var thirdLoginInfo: ThirdLoginDto? = null


    /**
     * Assigned in initView; both click handlers that call it depend on that having run first.
     */
    lateinit var loginModel: LoginModel

    /**
     * Stays empty until a code response arrives with a non-null sms_key, and while empty
     * submitBindPhone refuses to submit.
     */
    private var smsKey: String = ""

    override fun getTitleText(): String {
        return getString(R.string.ac_bind_phone)
    }

    override fun onPreLoad() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_login_bind_phone)
        // Registered in ActivityStack so the finishAll call after a successful login can close
        // this screen too.
        ActivityStack.getInstance().addActivity(this)
        // Gson writes the text "null" when no third-party data was passed.
        Logger.log("--------三方登录数据${Gson().toJson(thirdLoginInfo)}")
    }

    override fun initView() {
        binding.setClickListener(this)
        loginModel = getActivityModel(this, LoginModel::class.java)
        observeLoginModel()
        // Keeps the clear button visible only while the phone field has text.
        findViewById<AutoCompleteTextView>(R.id.et_phone).addTextChangedListener(object :
            SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    findViewById<ImageView>(R.id.iv_clear).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_clear).visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.tv_code -> sendSmsCode()
            R.id.iv_clear -> {
                findViewById<AutoCompleteTextView>(R.id.et_phone).setText("")
                findViewById<ImageView>(R.id.iv_clear).visibility = View.GONE
            }
            R.id.tv_login_btn -> submitBindPhone()

        }
    }

    private fun navigateToMainPage() {
        // The main screen is started before finishAll closes the registered activities, this one
        // included.
        ARouter.getInstance().build("/app/mainActivity").navigation(this)
        ActivityStack.getInstance().finishAll()

    }

    private fun observeLoginModel() {
        // Status 1 shows the loading indicator; any other value dismisses it.
        loginModel.status.observe(this) {
            if (it != 1) {
                dismissLoading()
            } else {
                restartLoading()
            }
        }
        loginModel.loginCode.observe(this) {
            // A null response is ignored, so neither the countdown nor smsKey changes.
            it ?: return@observe
            AppUtils.startCountdown(findViewById<TextView>(R.id.tv_code))
            smsKey = it.sms_key ?: ""
        }

        loginModel.loginSuccess.observe(this) {
            if (it) {
                navigateToMainPage()
            }
        }
    }

    private fun sendSmsCode() {
        val phone = findViewById<AutoCompleteTextView>(R.id.et_phone).text.toString().trim()
        // Only the trimmed length is checked, not the characters: a 12-character entry shows the
        // toast, and 11 letters would pass.
        if (phone.isNotEmpty() && phone.length == 11) {
            loginModel.sendVerifyCode(phone = phone, type = "login")
        } else {
            ToastUtils.show("请输入正确的手机号")
        }
    }

    /**
     * Checks run in order (phone length, then smsKey, then code), and the first failure shows its
     * toast and stops.
     */
    private fun submitBindPhone() {
        val phone = findViewById<AutoCompleteTextView>(R.id.et_phone).text.toString().trim()
        if (phone.isNotEmpty() && phone.length == 11) {
            if (smsKey.isEmpty()) {
                ToastUtils.show("请获取验证码")
                return
            } else {
                val code = findViewById<AutoCompleteTextView>(R.id.et_pass).text.toString().trim()

                if (code.isEmpty()) {
                    ToastUtils.show("请输入验证码")
                    return
                }

                // from, openid and unionid are sent as null when no third-party data was passed
                // in.
                val req = LoginBindPhoneReq(
                    mobile = phone,
                    type = "code",
                    sms_key = smsKey,
                    sms_code = code,
                    from = thirdLoginInfo?.from,
                    openid = thirdLoginInfo?.openid,
                    unionid = thirdLoginInfo?.unionid
                )
                // The outcome comes back through the loginSuccess and status observers, not a
                // return value.
                loginModel.login(req)
            }
        } else {
            ToastUtils.show("请输入正确的手机号")
        }


    }
}
