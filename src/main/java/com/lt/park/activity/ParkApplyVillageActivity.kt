/*
 * Shows a form for asking that a residential village be opened for parking hire, checks the fields
 * and sends them through ParkModel. initView must run before clicks or observers use parkModel,
 * which is lateinit. The model's status stream drives the loading dialog, and a true
 * openVillageSuccess shows a success toast and closes the screen.
 */
package com.lt.park.activity

import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import com.lt.base.util.getActivityModel
import com.lt.park.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.lt.base.dto.park.OpenVillageReq
import com.lt.base.ui.BaseToolbarActivity
import com.lt.park.databinding.PaActivityParkApplyVillageBinding
import com.lt.park.model.ParkModel

@Route(path = "/park/park/parkApplyVillage")
class ParkApplyVillageActivity : BaseToolbarActivity<PaActivityParkApplyVillageBinding>(),
    View.OnClickListener {

    override fun onPreLoad() {
    }

    override fun getTitleText(): String = getString(R.string.pa_hire_open_village_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.pa_activity_park_apply_village)
    }

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var parkModel: ParkModel

    override fun initView() {
        parkModel = getActivityModel(this, ParkModel::class.java)
        // Sends the binding's clicks to onClick, where only tv_submit_btn leads to submitVillage.
        binding.setClickListener(this)
        bindObservers()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit_btn -> {
                submitVillage()
            }
        }
    }

    private fun bindObservers() {
        parkModel.status.observe(this) {
            // 1 marks a running request
            if (it == 1) {
                restartLoading()
            } else {
                // Any value other than 1 hides the loading dialog.
                dismissLoading()
            }
        }


        parkModel.openVillageSuccess.observe(this) {
            // A null value is skipped, and false leaves the user on the form with their input
            // intact.
            if (it == null) return@observe
            if (it) {
                ToastUtils.show("提交成功")
                finish()
            }
        }
    }

    /**
     * Checks village name, address, lessor name and phone in that order and stops at the first
     * blank one with a toast. The property phone is not checked and may be sent empty.
     */
    private fun submitVillage() {
        val villageName = findViewById<AutoCompleteTextView>(R.id.et_vil_name)
            .text.toString().trim()
        if (villageName.isEmpty()) {
            ToastUtils.show("请输入小区名称")
            return
        }
        val villageAddress = findViewById<AutoCompleteTextView>(R.id.et_vil_address)
            .text.toString().trim()
        if (villageAddress.isEmpty()) {
            ToastUtils.show("请输入小区地址")
            return
        }
        val userName = findViewById<AutoCompleteTextView>(R.id.et_vil_user_name)
            .text.toString().trim()
        if (userName.isEmpty()) {
            ToastUtils.show("请输入出租人姓名")
            return
        }
        val userPhone = findViewById<AutoCompleteTextView>(R.id.et_vil_user_phone)
            .text.toString().trim()
        if (userPhone.isEmpty()) {
            ToastUtils.show("请输入出租人联系方式")
            return
        }
        // Comes from the property phone field and is sent as village_telephone.
        val propertyName = findViewById<AutoCompleteTextView>(R.id.et_vil_pro_phone)
            .text.toString().trim()
        parkModel.openVillage(
            OpenVillageReq(
                nickname = userName,
                telephone = userPhone,
                village_name = villageName,
                village_address = villageAddress,
                village_telephone = propertyName
            )
        )
    }
}
