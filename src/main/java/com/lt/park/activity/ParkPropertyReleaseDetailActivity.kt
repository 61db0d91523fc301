/*
 * Shows a property's published parking-space details for reading only. Header fields come from the
 * routed PropertyDto. The remaining fields fill in when ParkModel's placeDetail delivers a record,
 * loaded by the routed rate's id. initView registers the observer before requesting the load, so
 * the result is received.
 */
package com.lt.park.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lt.base.bean.park.PropertyDto
import com.lt.base.bean.park.PropertyRateDto
import com.lt.base.ui.BaseToolbarActivity
import com.lt.base.util.getActivityModel
import com.lt.park.R
import com.lt.park.databinding.PaActivityParkPropertyReleaseDetailBinding
import com.lt.park.model.ParkModel

/**
 * 停车场发布的车位
 */
@Route(path = "/park/park/propertyParkReleaseDetail")
class ParkPropertyReleaseDetailActivity :
    BaseToolbarActivity<PaActivityParkPropertyReleaseDetailBinding>(), View.OnClickListener {

    @Autowired(name = "KEY_PROPERTY_INFO")
    @JvmField
    var propertyInfo: PropertyDto? = null

    @Autowired(name = "KEY_PARK_PROPERTY_RATE")
    @JvmField
    var propertyRate: PropertyRateDto? = null

    lateinit var parkModel: ParkModel
    override fun getTitleText(): String {
        return getString(R.string.pa_place_property_release_deatil)
    }

    override fun onPreLoad() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.pa_activity_park_property_release_detail)
    }

    override fun initView() {
        parkModel = getActivityModel(this, ParkModel::class.java)
        binding.setClickListener(this)


        observeDetail()

        propertyInfo?.let {
            findViewById<TextView>(R.id.et_village_name).text = it.park_name
            findViewById<TextView>(R.id.et_park_charging_method).text =
                it.chargingMethod()
            findViewById<TextView>(R.id.tv_price_unit).text = it.priceUnit()
        }

        requestRateDetail()

    }

    private var startTime: String = ""
    private var endTime: String = ""

    private fun observeDetail() {
        parkModel.placeDetail.observe(this) {
            // A null detail is ignored, and the fields keep whatever they showed before.
            if (it == null) {
                return@observe
            }
            findViewById<TextView>(R.id.et_publish_count).text =
                it.parking_spaces_count.toString()
            findViewById<TextView>(R.id.tv_park_frequency).text =
                it.frequency_2
            // The price arrives in hundredths and is shown in whole units, truncated, so 1250
            // becomes 12.
            findViewById<TextView>(R.id.tv_park_price).text =
                (it.price.toDouble() / 100).toInt().toString()
            findViewById<TextView>(R.id.tv_park_time).text =
                "${it.start_period} ~ ${it.end_period}"
        }
    }

    private fun requestRateDetail() {
        // Without a rate argument no request is made, and the detail fields keep their layout
        // defaults.
        propertyRate?.let {
            parkModel.loadPlaceDetail(it.id.toString())
        }
    }

    override fun onClick(v: View?) {


    }
}
