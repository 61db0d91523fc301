/*
 * Shows the user's avatar, nickname and phone from AccountModel, and lets the user change the
 * avatar or open the nickname editor. Profile data is requested on every onResume and arrives
 * through the personalInfo LiveData, which fills the views, while the status LiveData drives the
 * loading indicator. An avatar tap opens a photo-source dialog whose code chooses camera or
 * gallery. The chosen image is compressed on a worker thread, wrapped in a multipart form and
 * passed to accountModel.changePassword on the UI thread. When pwdChanged then emits true, the
 * profile is reloaded so the new avatar appears.
 */
package com.lt.account.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.lt.account.R
import com.lt.account.databinding.AcActivityUserInfoBinding
import com.lt.account.model.AccountModel
import app.ui.callback.OnValueChangedListener
import com.lt.base.ui.BaseToolbarActivity
import com.lt.base.ui.dialog.BaseDialogUtils
import app.util.MediaFiles
import app.util.PictureLauncher
import com.lt.base.util.getActivityModel
import app.util.ImageLoader
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban

@Route(path = "/account/account/userInfo")
class UserInfoActivity : BaseToolbarActivity<AcActivityUserInfoBinding>(), View.OnClickListener {
    /**
     * Set in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var accountModel: AccountModel

    override fun getTitleText(): String = resources.getString(R.string.ac_my_info)

    override fun onPreLoad() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_user_info)
    }

    override fun initView() {
        binding.clickListener = this
        // Must be obtained before observeModels, which reads this model's LiveData fields.
        accountModel = getActivityModel(this, AccountModel::class.java)
        observeModels()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to this screen, so a nickname changed on the revise screen appears
        // without further wiring.
        loadUserInfo()
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        val id = v?.id
        when (id) {
            R.id.iv_user_avatar, R.id.iv_avatar_tag -> BaseDialogUtils.toSetPhoto(
                supportFragmentManager,
                object : OnValueChangedListener {
                    override fun onValueChanged(code: Int) {
                        pickImage(code)
                    }
                })
            R.id.tv_nick, R.id.iv_nick_tag -> {
                // Passes the nickname as currently displayed, trimmed, under the key "nick".
                ARouter.getInstance()
                    .build("/account/account/reviseUserNick")
                    .withString("nick", findViewById<TextView>(R.id.tv_nick).text.toString().trim())
                    .navigation(this)
            }
        }
    }

    private fun observeModels() {
        accountModel.status.observe(this, Observer {
            // Only status 1 shows the loading state; null or any other value, such as 0 or 2,
            // hides it.
            if (it == null || it != 1) {
                dismissLoading()
            } else {
                restartLoading()
            }
        })
        accountModel.personalInfo.observe(this, Observer {
            if (it == null) return@Observer
            // A null imgurl is passed to the loader as an empty string.
            ImageLoader.loadRoundedImage(this, findViewById<ImageView>(R.id.iv_user_avatar), it.imgurl ?: "")
            findViewById<TextView>(R.id.tv_nick).text = it.nick_name
            findViewById<TextView>(R.id.tv_phone).text = it.cellphone
        })
        // Null or false is ignored; only true triggers a reload and a toast.
        accountModel.pwdChanged.observe(this, Observer { if (it == null) return@Observer
            if (it) {
                loadUserInfo()
                ToastUtils.show("上传成功")
            }
        })
    }

    private fun loadUserInfo() {
        accountModel.loadPersonalInfo()
    }

    private fun pickImage(code: Int) {
        PictureLauncher.createPictureModel(this, 1, true, code)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        // Code 0 gets the camera failure message, and any other code gets the
                        // picking failure message.
                        ToastUtils.show(if (code == 0) "拍照失败" else "选择图片失败")
                    } else {
                        val imgList = MediaFiles.convertToFiles(this@UserInfoActivity, result.map {
                            // A cropped image's path replaces the original one, so the crop is
                            // uploaded rather than the full picture; the LocalMedia objects are
                            // changed in place.
                            if (!TextUtils.isEmpty(it.cutPath)) {
                                it.path = it.cutPath
                            }
                            it
                        })
                        // Luban's get() compresses synchronously, so it runs off the main thread.
                        // Only the first compressed file is sent, as the form part "value", with
                        // "column" set to "avatar".
                        Thread {
                            val file = Luban.with(this@UserInfoActivity).load(imgList).get()[0]
                            val body = MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("value", file.name, file.asRequestBody("application/octet-stream".toMediaType()))
                                .addFormDataPart("column", "avatar")
                                .build()
                            // The model call is made back on the UI thread, not on the worker.
                            runOnUiThread { accountModel.changePassword(body) }
                        }.start()
                    }
                }

                override fun onCancel() = Unit
            })
    }
}
