package app.http.interceptor

import app.log.Logger
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request's method and URL and the response code and time. */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        Logger.log("http", "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        Logger.log("http", "<-- ${response.code} ${request.url} (${(System.nanoTime() - start) / 1000000}ms)")
        return response
    }
}
