package com.lt.base.zxing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase

/**
 * Scan area for QR codes. Frames handed to [scan] are decoded; the listener gets the first value
 * found, or null when a frame holds no QR code. Nothing is decoded before [handleCreate], which
 * takes its frame from the image named by the setting `scan.image` (a device camera can't be had).
 */
class ScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    interface OnScanResultListener {
        fun onScanned(result: String?)
    }

    private var listener: OnScanResultListener? = null
    private var created = false

    fun handleCreate(savedInstanceState: Bundle?) {
        created = true
        // no camera here: the frame comes from the image file that the setting scan.image names
        System.getProperty("scan.image")?.let { BitmapFactory.decodeFile(it) }?.let { post { scan(it) } }
    }

    fun setOnScanResultListener(listener: OnScanResultListener?) {
        this.listener = listener
    }

    fun scan(frame: Bitmap) {
        if (!created) {
            return
        }
        val options = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).setPhotoMode(true).create()
        val result = ScanUtil.decodeWithBitmap(context, frame, options).firstOrNull { !it.originalValue.isNullOrEmpty() }
        listener?.onScanned(result?.originalValue)
    }
}
