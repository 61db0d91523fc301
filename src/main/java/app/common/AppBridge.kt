package app.common

import android.app.Application

/** What the app module hands the base module at start: its Application and its server settings. */
class AppBridge private constructor(private val app: Application, private val bridge: BridgeInterface) {

    interface BridgeInterface {
        fun getDefaultHeaders(): MutableMap<String, String>
        fun refreshSession(): MutableMap<String, String>
        fun getSessionId(): String
        fun getServiceUrl(serviceType: String): String
        /** The server's base URL. */
        fun getToken(): String
    }

    fun getApplication(): Application = app

    val token: String
        get() = bridge.getToken()

    companion object {
        @JvmStatic
        lateinit var instance: AppBridge

        @JvmStatic
        fun init(app: Application, bridge: BridgeInterface) {
            instance = AppBridge(app, bridge)
        }
    }
}
