/*
 * Builds a plate from two parts: a province picked in a dialog, and six or seven characters typed
 * into realInput and mirrored one per cell. Complete sends the joined plate to
 * CarModel.queryCarNum. CarModel's status drives the loading indicator. A non-null carNumInfo
 * closes the screen with RESULT_OK.
 */
package com.lt.account.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.Observer
import app.ui.callback.OnTextSelectedListener
import app.ui.refresh.SimpleTextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.lt.account.R
import com.lt.account.databinding.AcActivityBindCarNumBinding
import com.lt.account.model.CarModel
import com.lt.base.ui.BaseToolbarActivity
import com.lt.base.ui.dialog.BaseDialogUtils
import com.lt.base.util.getActivityModel

/**
 * 绑定车牌：省份 + 车牌号码，添加后设为默认车辆，结果以 "carNumInfo" 交回调用方
 */
@Route(path = "/account/account/myCarNumBind")
class MyCarNumBindActivity : BaseToolbarActivity<AcActivityBindCarNumBinding>() {

    lateinit var carModel: CarModel

    override fun getTitleText(): String = getString(R.string.ac_bind_car_num)

    override fun onPreLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_bind_car_num)
    }

    override fun initView() {
        // carModel is lateinit and is set here, so nothing may read it before initView runs.
        carModel = getActivityModel(this, CarModel::class.java)
        val cells = with(binding) { listOf(numberTwo, numberThree, numberFour, numberFive, numberSix, numberSeven, numberEight) }
        // 第一格为省份，点击选择
        binding.numberOne.setOnClickListener {
            BaseDialogUtils.toSelectCarProvince(supportFragmentManager, object : OnTextSelectedListener {
                override fun onTextSelected(text: String) {
                    binding.numberOne.text = text
                }
            })
        }
        // 其余格子显示输入的号码
        binding.realInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Cell i shows character i upper-cased, or stays empty when the text is shorter.
                // For example "a12" fills three cells with A, 1 and 2 and clears the other four.
                // Characters past the seventh have no cell.
                cells.forEachIndexed { i, cell -> cell.text = s.getOrNull(i)?.uppercase() ?: "" }
            }
        })
        binding.completeButton.setOnClickListener {
            val number = binding.realInput.text.toString().trim().uppercase()
            // Rejects a missing province, or a trimmed number outside 6 to 7 characters. For
            // example "AB1234" (6) passes, while "AB123" (5) shows the toast and sends nothing.
            if (binding.numberOne.text.isEmpty() || number.length !in 6..7) {
                ToastUtils.show("请输入正确的车牌号")
                return@setOnClickListener
            }
            carModel.queryCarNum(binding.numberOne.text.toString() + number)
        }
        // Status 1 shows the loading dialog again; any other value dismisses it.
        carModel.status.observe(this, Observer { if (it == 1) restartLoading() else dismissLoading() })
        carModel.carNumInfo.observe(this, Observer {
            // A null value is ignored, so only a real result sets the result and finishes.
            it ?: return@Observer
            setResult(RESULT_OK, Intent().putExtra("carNumInfo", it))
            finish()
        })
    }
}
