/*
 * Shows one block of text in R.id.content, chosen by pageType: "0" asks settingModel for the guide
 * text, "1" asks for the about text, and any other value, null included, shows contentDesc as is.
 * The title follows the same three cases. observeData ties settingModel's status to the loading
 * indicator, and its aboutInfo and guideInfo results to the text view.
 */
package com.lt.account.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lt.account.R
import com.lt.account.databinding.AcActivityAboutBinding
import com.lt.account.model.SettingModel
import com.lt.base.ui.BaseToolbarActivity
import com.lt.base.util.getActivityModel
import kotlin.jvm.JvmField

/**
 * 关于我们
 */
@Route(path = "/account/account/myAbout")
class AboutActivity: BaseToolbarActivity<AcActivityAboutBinding>() {

    /**
     * Assigned in initView; reading it earlier throws.
     */
    lateinit var settingModel: SettingModel
    @Autowired(name = "type")
    @JvmField
    var pageType : String ?= "0"

    // 指定传过来的内容
    @Autowired
    @JvmField
    var contentDesc : String ? = ""

    override fun getTitleText(): String {
        // A null pageType, from a missing "type" extra, falls to the else branch and gets the bill
        // title.
        return when (pageType) {
            "0" -> {
                // 使用指南
                getString(R.string.ac_user_guide)
            }
            "1" -> {
                // 关于
                getString(R.string.ac_my_about)
            }
            else -> getString(R.string.ac_my_bill)
        }
    }

    override fun onPreLoad() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_about)
    }

    override fun initView() {
        // Must come before observeData and the loads, which all read settingModel.
        settingModel = getActivityModel(this, SettingModel::class.java)
        observeData()
        when (pageType) {
            "0" -> {
                // 使用指南
                loadGuideData()
            }
            "1" -> {
                // 关于
                loadAboutData()
            }
            else -> findViewById<TextView>(R.id.content).text = contentDesc
        }
    }

    private fun observeData() {
        settingModel.status.observe(this, Observer {
            // Status 1 restarts the loading indicator; any other value dismisses it.
            if (it != 1) {
                dismissLoading()
            } else {
                restartLoading()
            }
        })
        settingModel.aboutInfo.observe(this, Observer {
            // Null results are skipped, so the text already shown is kept.
            if (it == null) {
                return@Observer
            }
            findViewById<TextView>(R.id.content).text = it.about
        })
        settingModel.guideInfo.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            findViewById<TextView>(R.id.content).text = it.guide
        })
    }

    private fun loadAboutData() {
        settingModel.loadAbout()
    }

    private fun loadGuideData() {
        settingModel.loadGuide()
    }

}
