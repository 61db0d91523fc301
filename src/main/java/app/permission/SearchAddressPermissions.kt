/*
 * Gates voice input on the record-audio permission. initXuFeiVoiceWithPermissionCheck starts voice
 * input at once if the permission is held; otherwise it requests it with code 4.
 * handleXuFeiVoicePermissionsResult, fed the activity's result, starts voice input on grant or
 * calls onRecordDenied on denial.
 */
@file:JvmName("SearchAddressPermissions")

package app.permission

import android.Manifest
import androidx.core.app.ActivityCompat
import com.lt.recommend.activity.SearchAddressActivity
import permissions.dispatcher.PermissionUtils

/**
 * <pre>
 *     desc   : 搜索地址语音权限处理
 * </pre>
 */
const val voiceRequestCode = 4
private val recordAudioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)

fun initXuFeiVoiceWithPermissionCheck(activity: SearchAddressActivity) {
    // 使用 PermissionUtils.hasSelfPermissions() 来判断权限
    if (PermissionUtils.hasSelfPermissions(activity, *recordAudioPermissions)) {
        activity.initXuFeiVoice()
    } else {
        // 没有权限，申请权限。
        ActivityCompat.requestPermissions(activity, recordAudioPermissions, voiceRequestCode)
    }
}

fun handleXuFeiVoicePermissionsResult(activity: SearchAddressActivity, requestCode: Int, grantResults: IntArray) {
    // Results for other request codes answer other permission requests and are ignored here.
    if (requestCode != voiceRequestCode) {
        return
    }

    // 使用 PermissionUtils.verifyPermissions() 来判断权限是否通过
    if (PermissionUtils.verifyPermissions(*grantResults)) {
        activity.initXuFeiVoice()
    } else {
        activity.onRecordDenied()
    }
}
