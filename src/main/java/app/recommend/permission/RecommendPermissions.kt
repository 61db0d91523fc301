/*
 * Runs the runtime-permission flow for RecommendFragment. Each check either starts its action at
 * once when every permission in its group is held, or requests the whole group with its own
 * request code. onRequestPermissionsResult maps that code back to the action or to a denial
 * handler. The host fragment must pass its result callback on to this function, and the two codes
 * must stay different so results reach the right branch.
 */
package app.recommend.permission

import android.Manifest
import android.os.Build
import com.lt.recommend.fragment.RecommendFragment
import permissions.dispatcher.PermissionUtils

/**
 * 推荐页权限管理模块
 */

const val LOCATION_REQUEST_CODE = 2
/**
 * These are the only codes the result handler matches.
 */
const val SCAN_REQUEST_CODE = 3

/**
 * hasSelfPermissions needs both fine and coarse location to be held before locate() runs directly.
 */
@JvmField
val LOCATION_PERMISSIONS = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)

/**
 * All listed permissions must be held before scanning starts. If any one is missing, the whole set is
 * requested.
 */
@JvmField
val CAMERA_PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.VIBRATE
) else arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.VIBRATE
)

/**
 * 检查相机权限，有权限直接启动扫码，否则触发权限请求
 */
fun RecommendFragment.toScanActivityWithPermissionCheck() {
    // requireActivity throws if the fragment is not attached, so call this only while the fragment
    // is attached.
    val context = requireActivity()
    if (PermissionUtils.hasSelfPermissions(context, *CAMERA_PERMISSIONS)) {
        // 已有权限，直接打开扫码
        startScanCode()
    } else {
        // 请求权限
        requestPermissions(CAMERA_PERMISSIONS, SCAN_REQUEST_CODE)
    }
}

/**
 * 检查定位权限，有权限直接定位，否则触发权限请求
 */
fun RecommendFragment.initLocationWithPermissionCheck() {
    val context = requireActivity()
    if (PermissionUtils.hasSelfPermissions(context, *LOCATION_PERMISSIONS)) {
        // 已有权限，执行定位
        locate()
    } else {
        // 请求权限
        requestPermissions(LOCATION_PERMISSIONS, LOCATION_REQUEST_CODE)
    }
}

/**
 * 处理权限请求回调
 */
fun RecommendFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Any other request code is ignored.
    when (requestCode) {
        LOCATION_REQUEST_CODE -> {
            // verifyPermissions succeeds only when every result in grantResults is granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                locate()
            } else {
                onLocationPermissionDenied()
            }
        }
        SCAN_REQUEST_CODE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startScanCode()
            } else {
                onCameraPermissionDenied()
            }
        }
    }
}
