package app.common

import app.user.session.UserSessionManager

/** The server the common headers go to, and those headers. */
object ApiConfig {
    val baseUrl: String
        get() = AppBridge.instance.token

    val requestHeaders: Map<String, String>
        get() = mapOf("Authorization" to UserSessionManager.getToken())
}
