/*
 * Runs the login screen, which supports phone login by SMS code or by password and third-party
 * login through WeChat or Alipay. Button taps go through onClick into LoginModel or
 * LoginThirdModel, and the results come back through the LiveData observers registered in
 * initView. Those observers then store shared state that later steps depend on: smsKey is needed
 * before an SMS login, and thirdSdkDto and loginType drive authorization and the Alipay callback.
 * A WeChat result arrives as a ThirdLoginEvent. Pressing back twice within two seconds leaves the
 * screen.
 */
package com.lt.account.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.OpenAuthTask
import com.hjq.toast.ToastUtils
import com.lt.account.R
import com.lt.account.databinding.AcActivityLoginCodeBinding
import app.user.session.UserSessionManager
import com.lt.account.model.LoginModel
import com.lt.account.model.LoginThirdModel
import com.lt.base.bean.ThirdLoginEvent
import com.lt.base.bean.UserInfoBean
import com.lt.base.bean.account.ThirdSdkDto
import app.config2.AppConfig
import com.lt.base.dto.account.LoginCodeReq
import com.lt.base.dto.account.LoginPassReq
import com.lt.base.ui.BaseToolbarActivity
import app.util.ActivityStack
import com.lt.base.util.CountdownUtils
import com.lt.base.util.EncryptUtils
import com.lt.base.util.getActivityModel
import app.ui.refresh.SimpleTextWatcher
import com.lt.thirdpartysdk.WechatPayManager
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

@Route(path = "/account/account/loginCode")
class LoginCodeActivity : BaseToolbarActivity<AcActivityLoginCodeBinding>(),
    View.OnClickListener {

    private val et_phone get() = binding.etPhone
    private val et_pass get() = binding.etPass
    private val iv_clear get() = binding.ivClear
    private val tv_code get() = binding.tvCode
    /**
     * True only during the two-second window after a first back press, and exitHandler clears it
     * again.
     */
    private var exitPending: Boolean = false
    /**
     * Starts empty and is filled only when loginCode emits, so loginWithSmsCode refuses to log in
     * until a code has been requested successfully.
     */
    private var smsKey: String? = ""

    lateinit var loginModel: LoginModel

    lateinit var loginThirdModel: LoginThirdModel

    override fun onPreLoad() {
        // Nothing to prepare for this page.
    }

    override fun getTitleText(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPaddingVisible(false)
        setContentView(R.layout.ac_activity_login_code)
    }

    override fun onResume() {
        super.onResume()
        // The shared ActivityStack is cleared every time this page resumes, including the entry
        // this activity adds for itself before it opens the phone-binding page.
        ActivityStack.getInstance().clearActivities()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView() {
        binding.clickListener = this
        // Both models must be assigned before observeViewModels runs, because the observers read
        // these lateinit fields and would throw if they were not yet set.
        loginModel = getActivityModel(this, LoginModel::class.java)
        loginThirdModel = getActivityModel(this, LoginThirdModel::class.java)
        observeViewModels()
        et_phone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    iv_clear.visibility = View.GONE
                } else {
                    iv_clear.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun observeViewModels() {
        // A status of 1 shows the loading indicator, and any other value hides it.
        loginModel.status.observe(this, Observer {
            if (it == 1) {
                restartLoading()
            } else {
                dismissLoading()
            }
        })

        loginModel.loginCode.observe(this, Observer {
            // A null emission is ignored. A non-null one starts the countdown on the code button
            // and keeps sms_key, which is sent back with the typed code.
            it ?: return@Observer
            CountdownUtils.startCountdown(tv_code)
            smsKey = it.sms_key
        })

        loginModel.loginSuccess.observe(this, Observer {
            if (it) {
                navigateToMainAndFinish()
            }
        })

        loginThirdModel.thirdSdkInfo.observe(this, Observer { sdk ->
            sdk ?: return@Observer
            // The value is kept so that the Alipay callback can reuse its state. It is routed by
            // the loginType field, which onClick sets just before loadThirdSdk.
            thirdSdkDto = sdk
            authorizeThirdSdk(loginType, sdk)
        })

        loginThirdModel.thirdLoginResult.observe(this, Observer { result ->
            result ?: return@Observer
            // Only an explicit true counts as bound. A null or false value opens the binding page
            // and passes the whole result along.
            if (result.has_bind_mobile == true) {
                UserSessionManager.setUser(
                    UserInfoBean(result.nickname, result.avatar, result.token, "", "", 0, result.has_bind_mobile)
                )
                navigateToMainAndFinish()
            } else {
                ActivityStack.getInstance().addActivity(this)
                ARouter
                    .getInstance()
                    .build("/account/account/loginBindPhone")
                    .withSerializable("AC_THIRD_LOGIN_INFO", result)
                    .navigation(this)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_code -> sendSmsCode()

            R.id.iv_clear -> {
                et_phone.setText("")
                iv_clear.visibility = View.GONE
            }

            R.id.tv_login_btn -> {
                val phone = et_phone.text.toString().trim()
                // When the trimmed phone is exactly this value, et_pass is treated as a password.
                // Every other number treats it as the SMS code.
                if (phone == "13000000000") {
                    loginWithPassword()
                } else {
                    loginWithSmsCode()
                }
            }

            R.id.tv_agree_2 -> {
                ARouter.getInstance().build("/account/account/webAgreeActivity")
                    .withString("titleContent", AppConfig.userAgreement)
                    .withString("type", "1").navigation(this)
            }

            R.id.tv_agree_3 -> {
                ARouter.getInstance().build("/account/account/webAgreeActivity")
                    .withString("titleContent", AppConfig.privacyAgreement)
                    .withString("type", "2").navigation(this)
            }

            R.id.tv_login_wechat -> {
                // The field must be set before the request, because the thirdSdkInfo observer
                // reads the field and not this argument.
                loginType = 1
                requestThirdLogin(1)
            }

            R.id.tv_login_alipay -> {
                loginType = 2
                requestThirdLogin(2)
            }

            R.id.tv_login_qq -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("AutoDispose")
    fun onThirdLoginEvent(event: ThirdLoginEvent) {
        // Only typeId 1 is handled, as a WeChat login using the event's code and state. Other
        // event types are ignored.
        if (event.typeId == 1) {
            loginThirdPlatform(1, event.codeString, event.state)
        }
    }

    private fun navigateToMainAndFinish() {
        ARouter.getInstance().build("/app/mainActivity").navigation(this)
        finish()
    }

    private fun sendSmsCode() {
        val phone = et_phone.text.toString().trim()
        // The phone is checked only for a trimmed length of 11. The characters themselves are not
        // checked.
        if (phone.length == 11) {
            loginModel.sendVerifyCode(phone, "login")
        } else {
            ToastUtils.show("请输入正确的手机号")
        }
    }

    private fun loginWithPassword() {
        val phone = et_phone.text.toString().trim()
        if (phone.length != 11) {
            ToastUtils.show("请输入正确的手机号")
            return
        }
        val password = et_pass.text.toString().trim()
        if (password.isEmpty()) {
            ToastUtils.show("请输入密码")
            return
        }
        // The password is sent as its MD5 hash, under the login kind "password".
        val passwordMd5 = EncryptUtils.md5(password)
        val req = LoginPassReq(phone, "password", passwordMd5)
        loginModel.login(req)
    }

    private fun loginWithSmsCode() {
        val phone = et_phone.text.toString().trim()
        if (phone.length != 11) {
            ToastUtils.show("请输入正确的手机号")
            return
        }
        if (smsKey.isNullOrEmpty()) {
            ToastUtils.show("请获取验证码")
            return
        }
        val code = et_pass.text.toString().trim()
        if (code.isEmpty()) {
            ToastUtils.show("请输入验证码")
            return
        }
        // The request pairs the key from the send-code response with the code the user typed.
        val req = LoginCodeReq(phone, "code", smsKey, code)
        loginModel.login(req)
    }

    // 1 = WeChat, 2 = Alipay
    private fun requestThirdLogin(loginType: Int) {
        // Any value other than 1 or 2 maps to an empty string, which is still passed to
        // loadThirdSdk.
        val type = when (loginType) {
            1 -> "wechat"
            2 -> "ali_pay"
            else -> ""
        }
        loginThirdModel.loadThirdSdk(type)
    }

    private fun loginThirdPlatform(loginType: Int, code: String?, state: String?) {
        val type = when (loginType) {
            1 -> "wechat"
            2 -> "ali_pay"
            else -> ""
        }
        // A null code or state is sent as an empty string.
        loginThirdModel.thirdLogin(type, code.orEmpty(), state.orEmpty())
    }

    @SuppressLint("HandlerLeak")
    private val exitHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // This runs when the delayed message is delivered, ending the exit window.
            exitPending = false
        }
    }

    override fun onBackPressed() {
        if (!exitPending) {
            ToastUtils.show("再按一次返回退出")
            exitPending = true
            // After 2000 ms a message is sent, and its handler clears exitPending. A second press
            // before then reaches super.onBackPressed.
            exitHandler.postDelayed({
                exitHandler.sendMessage(exitHandler.obtainMessage())
            }, 2000)
        } else {
            super.onBackPressed()
        }
    }

    private var thirdSdkDto: ThirdSdkDto? = null
    private var loginType = 0

    private fun authorizeThirdSdk(loginTypeInner: Int, thirdSdkDto: ThirdSdkDto?) {
        when (loginTypeInner) {
            2 -> authorizeAlipay(thirdSdkDto)
            1 -> {
                // The scope and state come from the SDK info the server returned. This screen
                // completes a WeChat login only when a matching ThirdLoginEvent is delivered.
                val req = SendAuth.Req().apply {
                    scope = thirdSdkDto?.scopes
                    state = thirdSdkDto?.state
                }
                WechatPayManager.wechatApi?.sendReq(req)
            }
        }
    }

    /**
     * Any result other than OpenAuthTask.OK is dropped without notice. On success, the auth_code
     * from the bundle is sent as login type 2, together with the state stored in thirdSdkDto.
     */
    val authCallback = OpenAuthTask.Callback { resultCode, _, bundle ->
        if (resultCode != OpenAuthTask.OK) return@Callback
        val authCode = bundle?.getString("auth_code")
        loginThirdPlatform(2, authCode, thirdSdkDto?.state)
    }

    private fun authorizeAlipay(thirdSdkDto: ThirdSdkDto?) {
        val bizParams = HashMap<String, String>()
        // The appid, scopes and state are concatenated from the SDK info, so a null field ends up
        // in the text as "null".
        bizParams["url"] =
            "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + thirdSdkDto?.appid + "&scope=" + thirdSdkDto?.scopes + "&state=" + thirdSdkDto?.state

        val scheme = "com.lt.bimazhuang"
        val bizType = OpenAuthTask.BizType.AccountAuth

        // The task is bound to this activity, and authCallback receives its result.
        val authTask = OpenAuthTask(this)
        authTask.execute(scheme, bizType, bizParams, authCallback, true)
    }
}
