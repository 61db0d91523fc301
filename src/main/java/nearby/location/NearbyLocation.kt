/*
 * Gates location lookup on the fine and coarse location permissions. initLocation starts the
 * request, and handlePermissionResult handles the grant result for REQUEST_CODE_LOCATION.
 */
package nearby.location

import android.Manifest
import com.lt.nearby.fragment.NearbyFragment
import permissions.dispatcher.PermissionUtils

/**
 * Tag that links a permission request to its result; other codes are ignored.
 */
const val REQUEST_CODE_LOCATION = 0

/**
 * Both permissions are checked and requested together.
 */
val LOCATION_PERMISSIONS = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)

/**
 * 检查定位权限，决定是请求定位还是发起权限申请。
 */
fun NearbyFragment.initLocation() {
    // Passes only when every listed permission is already held.
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *LOCATION_PERMISSIONS)) {
        requestLocation()
    } else {
        // Fragment.requestPermissions sends the outcome to the fragment's
        // onRequestPermissionsResult, not to the activity's.
        requestPermissions(LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION)
    }
}

/**
 * 处理权限申请回调结果。
 */
fun NearbyFragment.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    // Results for any other request code fall through without action.
    if (requestCode == REQUEST_CODE_LOCATION) {
        // Every entry in grantResults must be granted; if even one is denied, onLocationDenied
        // runs.
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            requestLocation()
        } else {
            onLocationDenied()
        }
    }
}
