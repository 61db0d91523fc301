/*
 * Lets the user publish parking spaces for a property passed in as a route argument. It shows the
 * property's name, charging method and price unit, then collects four inputs: a count, a frequency
 * picked from a wheel picker, a price, and a start–end period chosen in a time dialog. On submit
 * it checks these in order and sends a PropertyPublicReq through ParkModel. initView must run
 * before any click, because it creates parkModel and registers the result observer. The screen
 * closes with RESULT_OK only when ParkModel reports that the publish succeeded.
 */
package com.lt.park.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.lt.base.bean.park.ParkFrequency
import com.lt.base.bean.park.PropertyDto
import com.lt.base.bean.park.PropertyPublicReq
import com.lt.base.ui.BaseToolbarActivity
import app.ui.callback.OnPairSelectedListener
import com.lt.base.ui.dialog.BaseDialogUtils
import app.util.KeyboardHelper
import com.lt.base.util.getActivityModel
import com.lt.park.R
import com.lt.park.databinding.PaActivityParkPropertyReleaseBinding
import com.lt.park.model.ParkModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

/**
 * 停车场社区租借发布
 */
@Route(path = "/park/park/propertyParkRelease")
class ParkPropertyReleaseActivity :
    BaseToolbarActivity<PaActivityParkPropertyReleaseBinding>(),
    View.OnClickListener {

    /**
     * These are set only by the time dialog callback and are sent as they are in the request, so
     * they stay empty until a period is picked.
     */
    private var startTime: String = ""
    private var endTime: String = ""

    /**
     * The router injects this under the given key; when it is null the header fields stay blank,
     * and submitRelease checks the inputs but sends nothing.
     */
    @Autowired(name = "KEY_PROPERTY_INFO")
    @JvmField
    var propertyInfo: PropertyDto? = null

    lateinit var parkModel: ParkModel
    override fun getTitleText(): String {
        return getString(R.string.pa_place_property_release)
    }

    override fun onPreLoad() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.pa_activity_park_property_release)
    }

    override fun initView() {
        // This must be assigned before observePublishResult, which reads it.
        parkModel = getActivityModel(this, ParkModel::class.java)
        binding.setClickListener(this)
        propertyInfo?.let {
            findViewById<TextView>(R.id.et_village_name).text = it.park_name
            findViewById<TextView>(R.id.et_park_charging_method).text =
                it.chargingMethod()
            findViewById<TextView>(R.id.tv_price_unit).text = it.priceUnit()
        }

        observePublishResult()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_park_time -> {
                BaseDialogUtils
                    .toSelectTime(supportFragmentManager, object : OnPairSelectedListener {
                        override fun onPairSelected(startTimeVal: String, endTimeVal: String) {
                            // submitRelease checks this displayed text for emptiness, while the
                            // two fields below carry the values actually sent.
                            findViewById<TextView>(R.id.tv_park_time).text = "${startTimeVal} ~ ${endTimeVal}"
                            startTime = startTimeVal
                            endTime = endTimeVal
                        }

                    })
            }
            R.id.tv_park_frequency -> {
                showFrequencyPicker()
            }

            R.id.tv_submit_btn -> {
                submitRelease()
            }

        }
    }

    private fun showFrequencyPicker() {
        KeyboardHelper.getInstance()
            .attach(findViewById<AutoCompleteTextView>(R.id.et_publish_count))
        val tvFrequeny = findViewById<TextView>(R.id.tv_park_frequency)
        showOptionPicker(
            tvFrequeny, arrayListOf(
                ParkFrequency.ONCE.title,
                ParkFrequency.WORKDAY.title,
                ParkFrequency.WEEKEND.title,
                ParkFrequency.EVERYDAY.title

            )
        )
    }

    /**
     * Writes the chosen first-column entry into the given TextView; options1 indexes optionsItems,
     * so this list must match the one shown in the picker.
     */
    class TextOptionSelectListener(
        private val tv: TextView,
        private val optionsItems: List<String>
    ) : OnOptionsSelectListener {
        override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
            tv.text = optionsItems[options1]
        }
    }

    /**
     * The picker is built once and reused, and later calls only replace the items and show it
     * again, so its select listener keeps the TextView and list from the first build.
     */
    var optionsPicker: OptionsPickerView<String>? = null
    private fun showOptionPicker(tv: TextView, optionsItems: List<String>) {
        // An empty list is only logged, and no picker appears.
        if (optionsItems.isEmpty()) {
            Log.e("ReleaseActivity", "initOptionPicker list is empty")
            return
        }

        if (optionsPicker == null) {
            optionsPicker = OptionsPickerBuilder(
                this,
                TextOptionSelectListener(tv, optionsItems)
            )
                .setContentTextSize(16)
                .setDividerColor(Color.parseColor("#E6E6E6"))
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.parseColor("#F5F5F5"))
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#333333"))
                .setSubCalSize(13)
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#546FB5"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0x0E000000)
                .setOptionsSelectChangeListener(OptionsChangeLogger)
                .build()
        }

        optionsPicker?.setPicker(optionsItems)
        optionsPicker?.show()
    }

    /**
     * Logs each wheel position change and does not affect what gets selected.
     */
    object OptionsChangeLogger : OnOptionsSelectChangeListener {
        override fun onOptionsSelectChanged(
            options1: Int,
            options2: Int,
            options3: Int
        ) {
            Log.w("ReleaseActivity", "setOptionsSelectChangeListener->" + options1)
        }
    }

    private fun observePublishResult() {
        parkModel.propertyPublicSuccess.observe(this) {
            // Only true closes the screen; false or null leave the form open so the user can try
            // again.
            if (it == true) {
                ToastUtils.show("车位发布成功")
                setResult(RESULT_OK, Intent())
                finish()
            }
        }

    }

    /**
     * 提交发布
     */
    private fun submitRelease() {
        val et_publish_count = findViewById<AutoCompleteTextView>(R.id.et_publish_count)
        // Blank or non-numeric input gives null and stops the submit with a prompt.
        val publish_count = et_publish_count.text.toString().trim().toIntOrNull()
        if (publish_count == null) {
            ToastUtils.show("请输入发布数量")
            return
        }
        if (publish_count <= 0) {
            ToastUtils.show("请输入大于0的数量")
            return
        }
        val et_publish_frequency =
            findViewById<TextView>(R.id.tv_park_frequency).text.toString().trim()
        if (et_publish_frequency.isEmpty()) {
            ToastUtils.show("请选择发布周期")
            return
        }

        // Maps the displayed title back to its ParkFrequency id; if no title matches, 0 is sent.
        var parkFrequencyId: Int = 0
        ParkFrequency.values().forEach {
            if (it.title == et_publish_frequency) {
                parkFrequencyId = it.id
            }
        }
        // The price is converted to hundredths and truncated: "12.5" becomes 1250 and "12.345"
        // becomes 1234, while text that cannot be parsed gives null.
        val et_park_price =
            findViewById<EditText>(R.id.tv_park_price).text.toString().trim()
                .toBigDecimalOrNull()?.movePointRight(2)?.toInt()
        if (et_park_price == null || et_park_price <= 0) {
            ToastUtils.show("请输入正确的预约价格")
            return
        }
        propertyInfo?.let {
            // max_price is compared in the same hundredths unit, and the message shows it divided
            // by 100, so 5000 appears as 50.
            if (et_park_price > it.max_price) {
                ToastUtils.show("预约价格不能超过${(it.max_price / 100).toInt()}")
                return
            }
        }
        // Only the displayed text is checked here; the values sent come from startTime and
        // endTime, which the dialog set.
        val tv_park_time = findViewById<TextView>(R.id.tv_park_time).text.toString().trim()
        if (tv_park_time.isEmpty()) {
            ToastUtils.show("请选择有效周期")
            return
        }
        // Nothing is sent when propertyInfo is null; otherwise the outcome arrives through the
        // observer registered in initView.
        propertyInfo?.let {
            parkModel.submitPropertyPublic(
                PropertyPublicReq(
                    publish_count,
                    parkFrequencyId,
                    it.charging_method,
                    et_park_price,
                    startTime,
                    endTime
                )
            )
        }
    }


}
