/*
 * Keeps a process-wide Application reference, which init must set before anything reads it, plus
 * an optional ToolBridgeInterface registered later. isDebuggable masks the application's flags to
 * report whether FLAG_DEBUGGABLE is set.
 */
package app.util

import android.app.Application
import android.content.pm.ApplicationInfo

/**
 * 持有 Application 实例以及工具桥接接口。
 */
object AppHolder {

    @JvmStatic
    lateinit var application: Application

    /** 工具桥接接口 */
    var toolBridge: ToolBridgeInterface? = null

    /**
     * 初始化入口，保存 Application 实例。
     */
    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    /** 设置工具桥接接口。 */
    fun registerToolBridge(iToolBridgeInterface: ToolBridgeInterface) {
        toolBridge = iToolBridgeInterface
    }

    /** 空操作。 */
    @JvmStatic
    fun init2() {
    }

    @JvmStatic
    fun isDebuggable(): Boolean {
        // Reading application before init throws, and the catch turns that into false.
        return try {
            0 != (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        } catch (e: Exception) {
            false
        }
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // 工具桥接接口
    // ─────────────────────────────────────────────────────────────────────────────

    interface ToolBridgeInterface {
        fun getToolName(): String?
    }
}
