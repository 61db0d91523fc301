/*
 * Runs a full-screen code scanner and hands the decoded text back to the calling activity as its
 * result. onCreate binds the layout, passes the saved state to the ScanView and registers the
 * listeners. Each scan then vibrates the device and logs the text. Null or empty text shows an
 * error dialog; any other text is returned under the couponId extra with RESULT_OK, and the
 * activity closes.
 */
package com.lt.recommend.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.databinding.DataBindingUtil
import com.lt.recommend.R
import app.log.Logger
import app.statusbar.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.lt.base.ui.BaseActivity
import com.lt.base.zxing.ScanView
import com.lt.recommend.databinding.ReActivityScanCodeBinding
import top.limuyang2.customldialog.IOSMsgDialog

@Route(path = "/recommend/recommend/scanCodeActivity")
class ScanCodeActivity : BaseActivity() {

    lateinit var binding: ReActivityScanCodeBinding

    override fun onPreLoad() {
        StatusBarUtil.setLightMode(this, true)
        StatusBarUtil.setTransparent(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,
            R.layout.re_activity_scan_code)

        // The scanner view receives the saved state before any listener is registered on it.
        binding.svScanCode.handleCreate(savedInstanceState)

        initListeners()
    }

    private fun initListeners() {
        binding.topTitleBar.setLeftClickListener {
            finish()
        }

        binding.svScanCode.setOnScanResultListener(object : ScanView.OnScanResultListener{
            override fun onScanned(result: String?) {
                processScanResult(result)
            }

        })
        initData()
    }

    private fun processScanResult(result: String?) {
        vibrateDevice()

        Logger.log("扫码结果：$result");

        // Null and empty results both count as unrecognised, and the activity is not finished in
        // this case.
        if (result.isNullOrEmpty()) {
            showInvalidCodeDialog()
        } else {
            val intent = Intent()
            // Callers read the scanned text from the couponId extra of the result Intent.
            intent.putExtra("couponId",result)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    private fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 触动设备
     */
    private fun vibrateDevice() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // API 26 and above use a VibrationEffect for a 200 ms pulse at default amplitude. Older
        // versions call the overload that takes a duration in milliseconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //可以控制震动的时间，以及震动的强度
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(200)
        }
    }

    /**
     * 错误弹窗提示
     */
    private fun showInvalidCodeDialog() {
        IOSMsgDialog.init(supportFragmentManager).setTitle("提示")
            .setMessage("照片中未识别到正确二维码")
            .setPositiveButton("好的").show()
    }
}
