/*
 * Holds a deferred location-permission outcome for ParkSubscribeActivity together with the park it
 * concerns, so that a later grant resumes with that same park. proceed requests with
 * parkSubscribeRequestCode, so its result also comes back through handleWebMapPermissionsResult.
 */
package app.permission

import androidx.core.app.ActivityCompat
import com.lt.base.bean.recommend.ParkAllDto
import com.lt.recommend.activity.ParkSubscribeActivity
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

/**
 * <pre>
 *     desc   : 停车预约权限处理
 * </pre>
 */

/**
 * 通过弱引用持有 ParkSubscribeActivity，处理定位权限请求的后续操作。
 *
 * 1.proceed() 方法：如果持有的 target（ParkSubscribeActivity）不为空，就请求权限。
 * 2.cancel() 方法：如果 target 不为空，调用 target.onLocationDenied()。
 * 3.grant() 方法：如果 target 不为空，触发定位权限通过的回调。
 */
class ParkSubscribePermissionRequest(
    target: ParkSubscribeActivity,
    val park: ParkAllDto?
) : GrantableRequest {
    /**
     * Weak so that a stored pending request does not keep the activity alive after it is destroyed
     * while a permission result is outstanding.
     */
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // 请求权限
        ActivityCompat.requestPermissions(target, getLocationPermissions(), parkSubscribeRequestCode)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        // 处理权限被拒绝
        target.onLocationDenied()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        // 处理权限通过后的逻辑
        target.onLocationPermitted(park)
    }
}
