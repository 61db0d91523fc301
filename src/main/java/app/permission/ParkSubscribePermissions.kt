/*
 * Gates location use for park subscription. initWebMapViewWithPermissionCheck calls
 * onLocationPermitted(park) at once if both location permissions are held. Otherwise it stores a
 * ParkSubscribePermissionRequest carrying the park and requests permission with code 1. The
 * activity's result must reach handleWebMapPermissionsResult, which grants the stored request or
 * calls onLocationDenied and then clears it.
 */
@file:JvmName("ParkSubscribePermissions")

package app.permission

import android.Manifest
import androidx.core.app.ActivityCompat
import com.lt.base.bean.recommend.ParkAllDto
import com.lt.recommend.activity.ParkSubscribeActivity
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * <pre>
 *     desc   : 停车预约权限处理
 * </pre>
 */
const val parkSubscribeRequestCode = 1
private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
/**
 * File-level state shared between the two functions. Only one request is kept, so calling init
 * again before a result arrives replaces the earlier park.
 */
private var pendingRequest: GrantableRequest? = null

/**
 * 获取定位权限数组
 */
fun getLocationPermissions(): Array<String> = locationPermissions

fun initWebMapViewWithPermissionCheck(activity: ParkSubscribeActivity, park: ParkAllDto?) {
    if (PermissionUtils.hasSelfPermissions(activity, *locationPermissions)) {
        // 权限已经有了，做你该做的
        activity.onLocationPermitted(park)
    } else {
        // 保存待处理的权限请求，权限通过后回调
        pendingRequest = ParkSubscribePermissionRequest(activity, park)
        // 没有定位权限，申请定位权限，并传递请求码
        // 没有定位权限，进行权限请求。
        ActivityCompat.requestPermissions(activity, locationPermissions, parkSubscribeRequestCode)
    }
}

fun handleWebMapPermissionsResult(activity: ParkSubscribeActivity, requestCode: Int, grantResults: IntArray) {
    if (requestCode == parkSubscribeRequestCode) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            // 处理权限通过后的逻辑
            pendingRequest?.grant()
        } else {
            // 权限被拒绝时，执行相应处理
            activity.onLocationDenied()
        }
        // Cleared on both outcomes, so a later result cannot grant a stale request.
        pendingRequest = null
    }
}
