/*
 * Gates the indoor map on location permission. initIndoorMapViewWithPermissionCheck calls
 * loadParkMap at once if fine and coarse location are both held; otherwise it requests them with
 * request code 0. The activity must pass its permission result to
 * handleIndoorMapPermissionsResult. That method loads the map when the grants verify and calls
 * onLocationPermissionDenied otherwise.
 */
@file:JvmName("MapIndoorNavPermissions")

package app.permission

import android.Manifest
import androidx.core.app.ActivityCompat
import com.lt.recommend.activity.MapIndoorNavActivity
import permissions.dispatcher.PermissionUtils

/**
 * <pre>
 *     desc   : 地图权限处理
 * </pre>
 */
const val indoorMapRequestCode = 0

private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

fun initIndoorMapViewWithPermissionCheck(activity: MapIndoorNavActivity) {
    // 使用 PermissionUtils.hasSelfPermissions() 来判断权限
    if (PermissionUtils.hasSelfPermissions(activity, *locationPermissions)) {
        // 权限已经有了，做你该做的
        activity.loadParkMap()
    } else {
        // 没有权限，申请权限。
        ActivityCompat.requestPermissions(activity, locationPermissions, indoorMapRequestCode)
    }
}

fun handleIndoorMapPermissionsResult(activity: MapIndoorNavActivity, requestCode: Int, grantResults: IntArray) {
    // Results with any other request code belong to other permission requests and are ignored.
    if (requestCode != indoorMapRequestCode) {
        return
    }

    // 使用 PermissionUtils.verifyPermissions() 来判断权限是否通过
    if (PermissionUtils.verifyPermissions(*grantResults)) {
        // 权限通过的回调。
        activity.loadParkMap()
    } else {
        // 权限拒绝的回调。
        activity.onLocationPermissionDenied()
    }
}
