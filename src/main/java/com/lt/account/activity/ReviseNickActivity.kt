/*
 * Edits the user's nickname. The routed nick extra prefills the input field. The complete button
 * sends the trimmed text to AccountModel as a nickname revision. The screen closes once
 * infoRevised reports true. AccountModel's status LiveData shows and hides the loading indicator,
 * and initView must fetch the model before observing it.
 */
package com.lt.account.activity

import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.lt.account.R
import com.lt.account.databinding.AcActivityReviseNickBinding
import com.lt.account.model.AccountModel
import com.lt.base.dto.account.ReviseUserReq
import com.lt.base.ui.BaseToolbarActivity
import kotlin.jvm.JvmField
import com.lt.base.util.getActivityModel

@Route(path = "/account/account/reviseUserNick")
class ReviseNickActivity : BaseToolbarActivity<AcActivityReviseNickBinding>(),
    View.OnClickListener {

    @Autowired
    @JvmField
    var nick: String? = ""

    lateinit var accountModel: AccountModel

    override fun getTitleText(): String = getString(R.string.ac_my_nick_revise)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowToolbar(true)
        setContentView(R.layout.ac_activity_revise_nick)
    }

    override fun onPreLoad() {
    }

    override fun initView() {
        dataBinding.clickListener = this
        // Must be assigned before observeViewModel, which reads accountModel.
        accountModel = getActivityModel(AccountModel::class.java)
        findViewById<AutoCompleteTextView>(R.id.et_nick).setText(nick)
        observeViewModel()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_complete_btn -> {
                val nickString = findViewById<AutoCompleteTextView>(R.id.et_nick).text.toString()
                    .trim()
                // Whitespace-only input trims to empty and is rejected with a toast, so no request
                // is sent.
                if (nickString.isEmpty()) {
                    ToastUtils.show("请输入昵称")
                    return
                }
                reviseNick(nickString)
            }
            else -> {
            }
        }
    }

    private fun observeViewModel() {
        accountModel.status.observe(this, Observer {
            when (it) {
                // A status of 1 shows loading, and every other value hides it.
                1 -> restartLoading()
                else -> dismissLoading()
            }
        })
        accountModel.infoRevised.observe(this, Observer {
            // Null is skipped and false keeps the screen open so the user can retry.
            if (it == null) {
                return@Observer
            }
            if (it) {
                ToastUtils.show("修改成功")
                finish()
            }
        })
    }

    private fun reviseNick(nick: String) {
        // The request names the field "nickname" and carries the new value.
        val dtoReq = ReviseUserReq("nickname", nick)
        accountModel.reviseUserInfo(dtoReq)
    }

}
