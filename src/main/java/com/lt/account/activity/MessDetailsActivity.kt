/*
 * Shows one message's title, content and add time, taken from the MessInfoDto that ARouter injects
 * into messInfo under KEY_AC_MESS_INFO.
 */
package com.lt.account.activity

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lt.account.databinding.AcActivityMessDetailsBinding
import com.lt.base.bean.account.MessInfoDto
import com.lt.base.ui.BaseToolbarActivity
import com.lt.account.R
import app.util.DateUtils
import kotlin.jvm.JvmField

@Route(path = "/account/account/myMessDetails")
class MessDetailsActivity : BaseToolbarActivity<AcActivityMessDetailsBinding>(){

    /**
     * The key must equal the one MessCenterActivity passes to withSerializable, or the field stays
     * null.
     */
    @Autowired(name = "KEY_AC_MESS_INFO")
    @JvmField var messInfo: MessInfoDto? = null

    override fun getTitleText(): String {
        return getString(R.string.ac_mess_info)
    }

    override fun onPreLoad() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_mess_details)
    }

    override fun initView() {
        // With no message, the views keep whatever the layout gives them.
        if(messInfo == null) return
        findViewById<TextView>(R.id.tv_title).text = messInfo?.title
        findViewById<TextView>(R.id.tv_content).text = messInfo?.content
        // A missing add_time falls back to 0L, which is formatted like any other timestamp.
        findViewById<TextView>(R.id.tv_time).text = DateUtils.formatTimestamp(messInfo?.add_time ?: 0L,"yyyy-MM-dd HH:mm:ss").toString()
    }
}
