/*
 * Collects vehicle details for a car authentication request and sends them through a CarModel
 * obtained for this activity. initView wires click handling and starts observing three CarModel
 * streams: status toggles the loading indicator, carAuthResult closes the screen on success, and
 * carPapers fills the five text fields. A picked image is compressed with Luban on a worker
 * thread, wrapped as a multipart form part and handed to loadCarPapers on the main thread, so its
 * outcome arrives through the carPapers observer. Submitting reads the same five fields back,
 * stops at the first blank one, and passes them to authenticateCar.
 */
package com.lt.account.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.lt.account.R
import com.lt.account.databinding.AcActivityMyCarAuthBinding
import com.lt.account.model.CarModel
import com.lt.base.dto.account.CarAuthReq
import com.lt.base.ui.BaseToolbarActivity
import com.lt.base.ui.dialog.BaseDialogUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import app.ui.callback.OnValueChangedListener
import app.util.MediaFiles
import app.util.PictureLauncher
import com.lt.base.util.getActivityModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import java.io.File

@Route(path = "/account/account/myCarAuth")
class MyCarAuthActivity : BaseToolbarActivity<AcActivityMyCarAuthBinding>(), View.OnClickListener {

    /**
     * Assigned in initView; it is lateinit, so observeData, submitCarAuth and the image upload
     * throw if reached before initView has run.
     */
    lateinit var carModel: CarModel

    override fun getTitleText(): String = getString(R.string.ac_my_car_auth)

    override fun onPreLoad() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBarVisible(true)
        setContentView(R.layout.ac_activity_my_car_auth)
    }

    override fun initView() {
        carModel = getActivityModel(this, CarModel::class.java)
        binding.clickListener = this@MyCarAuthActivity
        // The right-hand title text acts as a skip action that only closes the screen, without
        // submitting anything.
        rootBinding.titleBar.setRightTextVisible(true)
        rootBinding.titleBar.setRightText(getString(R.string.ac_car_auth_not))
        rootBinding.titleBar.setRightTextColor(ContextCompat.getColor(this, R.color.color_gray_58595B))
        rootBinding.titleBar.setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        observeData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_auth_btn -> {
                submitCarAuth()
            }
            R.id.tv_ocr_btn -> {
                // The dialog reports the user's choice as an int, which is passed unchanged to
                // openImagePicker and there also selects the failure message.
                BaseDialogUtils.toSetPhoto(supportFragmentManager, object :
                    OnValueChangedListener {
                    override fun onValueChanged(keyValue: Int) {
                        openImagePicker(keyValue)
                    }
                })
            }
        }
    }

    private fun observeData() {
        carModel.status.observe(this, androidx.lifecycle.Observer {
            // Only status 1 shows the loading overlay; any other value, null included, dismisses
            // it.
            if (it == 1) {
                restartLoading()
            } else {
                dismissLoading()
            }
        })
        carModel.carAuthResult.observe(this, androidx.lifecycle.Observer {
            it ?: return@Observer
            // A false result is ignored, leaving the form open for another attempt; a null one was
            // already skipped above.
            if (it) {
                ToastUtils.show("车辆认证成功");
                finish();
            }
        })
        carModel.carPapers.observe(this, androidx.lifecycle.Observer {
            // Each recognised value replaces whatever the user had typed in the matching field.
            it ?: return@Observer
            //车牌号
            findViewById<AutoCompleteTextView>(R.id.et_car_num).setText(it.car_number)
            //车主姓名
            findViewById<AutoCompleteTextView>(R.id.et_owner_name).setText(it.owner_name)
            //品牌型号
            findViewById<AutoCompleteTextView>(R.id.et_car_type).setText(it.brand_model)
            //车架号
            findViewById<AutoCompleteTextView>(R.id.et_car_vin_num).setText(it.frame_number)
            //发动机号
            findViewById<AutoCompleteTextView>(R.id.et_car_trans_num).setText(it.engine_number)
        })
    }

    /**
     * 认证请求
     */
    private fun submitCarAuth() {
        //车牌号
        val car_num = findViewById<AutoCompleteTextView>(R.id.et_car_num).text.toString().trim()
        // Because of the trim, a field holding only spaces counts as empty; fields are checked in
        // screen order, and only the first empty one is reported.
        if (car_num.isEmpty()) {
            ToastUtils.show("请输入车牌号");
            return
        }
        //车主姓名
        val owner_name =
            findViewById<AutoCompleteTextView>(R.id.et_owner_name).text.toString().trim()
        if (owner_name.isEmpty()) {
            ToastUtils.show("请输入车主姓名");
            return
        }
        //品牌型号
        val car_type = findViewById<AutoCompleteTextView>(R.id.et_car_type).text.toString().trim()
        if (car_type.isEmpty()) {
            ToastUtils.show("请输入品牌型号");
            return
        }
        //车架号
        val vin_num =
            findViewById<AutoCompleteTextView>(R.id.et_car_vin_num).text.toString().trim()
        if (vin_num.isEmpty()) {
            ToastUtils.show("请输入车架号");
            return
        }
        //发动机号
        val car_trans_num =
            findViewById<AutoCompleteTextView>(R.id.et_car_trans_num).text.toString().trim()
        if (car_trans_num.isEmpty()) {
            ToastUtils.show("请输入发动机号");
            return
        }
        // Values are passed positionally, so their order here decides which CarAuthReq property
        // each fills.
        val carAuthReq =
            CarAuthReq(car_num, owner_name, car_type, vin_num, car_trans_num)
        carModel.authenticateCar(carAuthReq)
    }


    private fun openImagePicker(keyValue: Int) {
        PictureLauncher.createPictureModel(
            this@MyCarAuthActivity,
            1,
            true,
            keyValue
        )
            .forResult(object :
                OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null or empty result shows a toast and sends nothing; the message depends
                    // on whether keyValue is 0.
                    if (result == null || result.isEmpty()) {
                        ToastUtils.show(
                            if (keyValue == 0) "拍照失败" else "选择图片失败"
                        )
                        return
                    }
                    // use the cropped image where one exists
                    val imgList: List<File> = MediaFiles.convertToFiles(this@MyCarAuthActivity, result.map {
                        if (!TextUtils.isEmpty(it.cutPath)) {
                            it.path = it.cutPath
                        }
                        return@map it
                    })
                    // Compression and building the request body run off the main thread.
                    Thread {
                        // Luban's get() compresses synchronously; only the first compressed file
                        // is uploaded, even if the list holds more.
                        var file = Luban.with(this@MyCarAuthActivity).load(imgList).get()[0]
                        var builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                        // The part is sent under the form field name "img", keeping the compressed
                        // file's name.
                        builder.addFormDataPart(
                            "img",
                            file.name,
                            file.asRequestBody("application/octet-stream".toMediaType())
                        )
                        // Switches back to the main thread before calling the model; the resulting
                        // carPapers update then fills the form through observeData.
                        runOnUiThread { carModel.loadCarPapers(builder.build()) }
                    }.start()

                }

                override fun onCancel() {

                }
            })

    }
}
