/*
 * Android helpers for finding installed apps and receivers, showing toasts and reading colors.
 */
package com.lt.thirdpartysdk.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

import androidx.annotation.ColorRes

object Util {

    @JvmStatic
    fun getClassPathByIntentFilter(context: Context, action: String) : String{
        // Returns the class name of the first receiver matching action. If no receiver matches,
        // the index throws and the catch returns an empty string.
        return try {
            val intent=Intent(action)
            val resolveInfos = context.packageManager.queryBroadcastReceivers(intent, 0)
            resolveInfos[0].activityInfo.name
        }catch (e : Exception){
            e.printStackTrace()
            ""
        }
    }

    /**
     * Uses the application context, so the toast holds no reference to the caller's context.
     */
    fun toast(context: Context,msg: String, duration : Int = Toast.LENGTH_SHORT) = Toast.makeText(context.applicationContext, msg, duration).show()


    @JvmStatic
    fun getColor(content: Context, @ColorRes color : Int) : Int{
        return content.resources.getColor(color)
    }

    fun checkApkExist(context: Context, packageName: String?): Boolean {
        // True for null (null != false) and for an empty name, so both return false before any
        // lookup.
        if (packageName?.isEmpty() != false) {
            return false
        }
        val packageManager: PackageManager = context.packageManager
        val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0)
        for (i in pinfo.indices) {
            if (pinfo[i].packageName.equals(packageName, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    fun checkAlipayApkExist(context: Context) : Boolean {
        // True when any activity resolves a VIEW intent for this URI scheme. No package name is
        // checked.
        val uri = Uri.parse("alipays://platformapi/startApp")
        val it = Intent(Intent.ACTION_VIEW, uri)
        val componentName = it.resolveActivity(context.packageManager)
        return componentName != null
    }
}
