/*
 * Adds shared headers to outgoing OkHttp requests and provides helpers for building request
 * strings. Inside this class, intercept only uses ApiConfig and Logger. If the request URL
 * contains ApiConfig.baseUrl, it copies every entry of ApiConfig.requestHeaders onto the request,
 * logs them and passes the rebuilt request on; any other request continues unchanged. The helpers
 * work on a Request or HttpUrl: getParams picks the query or body text, and getJsonBody relies on
 * readBodyText and isPrintable. The rest build a path, URL-encode a value, make a 16-character id
 * or find a local IPv4 address.
 */
package app.http.interceptor

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

import app.common.ApiConfig
import app.log.Logger
import app.util.JsonKeySortUtil
import app.util.digest.DigestUtil

import java.io.EOFException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashMap
import java.util.TreeSet
import kotlin.random.Random

/**
 * 处理请求头
 */
class CommonHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var strList = ArrayList<String>()
        val request = chain.request()
        // This is a substring test on the full URL text, so a URL that contains baseUrl anywhere
        // in it counts as a match, not only one that starts with it.
        if (request.url.toUrl().toString().contains(ApiConfig.baseUrl)) {

            val old = request.newBuilder()

            val commonHeader = ApiConfig.requestHeaders
            for(key in commonHeader.keys) {
                // addHeader appends instead of replacing, so a header the request already has is
                // sent twice. The non-null assertion expects every key to map to a value.
                old.addHeader(key, commonHeader[key]!!)
                strList.add(String.format("【%s = %s】", key, commonHeader[key]!!))
            }
            Logger.printList(strList, "")

            return chain.proceed(old.build())
        } else {
            return chain.proceed(request)
        }
    }

    private fun createHeaderMap(request: Request): HashMap<String, String> {
        val headerMap = HashMap<String, String>()


        return headerMap
    }

    /**
     * Only GET and POST produce text; any other method, or a POST with no body, returns "".
     */
    fun getParams(org: Request): String {
        var params = ""
        if (org.method == "GET") {
            params = getSortedParams(org.url)
        }
        else if (org.method == "POST") {
            org.body?.let {
                params = getJsonBody(it)
            }

        }
        return params
    }

    fun getJsonBody(requestBody: okhttp3.RequestBody?) : String {
        var requestBodyString = ""
        if (requestBody == null) {
            return requestBodyString
        }

        // A body with no content type returns "" before any bytes are read.
        requestBody.contentType() ?: return requestBodyString
        @Suppress("DEPRECATION")
        if (requestBody.contentType()?.type?.contains("application") == true) {
            requestBodyString = "json=" + readBodyText(requestBody)
            // All whitespace is removed, including whitespace inside string values, so {"a": "b
            // c"} becomes json={"a":"bc"}.
            requestBodyString = requestBodyString.replace("\\s*|\t|\r|\n".toRegex(), "")
        }
        return requestBodyString
    }

    private fun readBodyText(requestBody: okhttp3.RequestBody?): String {

        var requestBodyString = ""
        try {
            val buffer = Buffer()
            requestBody!!.writeTo(buffer)
            var charset = Charset.forName("UTF-8")
            val contentType = requestBody.contentType()

            if (contentType != null)
                // The charset from the content type wins, and UTF-8 is the fallback.
                charset = contentType.charset(Charset.forName("UTF-8"))

            // A body judged binary gives "" instead of decoded bytes.
            if (isPrintable(buffer)) {
                requestBodyString = buffer.readString(charset!!)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return requestBodyString
    }

    fun isPrintable(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // At most 64 bytes are copied into a separate buffer, so the caller's buffer is not
            // consumed. Up to 16 code points are checked, and a control character other than
            // whitespace rejects the body.
            val byteCount = if (buffer.size < 64) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            // A code point cut short at the end of the data counts as not printable.
            return false
        }
    }

    fun getSortedParams(url: HttpUrl): String {
        val keys = url.queryParameterNames

        // The TreeSet removes duplicate names before the custom comparator sets the final order.
        val keySet = TreeSet<String>()
        for (key in keys) {
            keySet.add(key)
        }

        val sortedKeys = keySet.sortedWith(JsonKeySortUtil.getComparator())

        var paramsToString = StringBuilder()
        for (_key in sortedKeys) {
            // Keys come out lowercased with no separator between pairs, in the order given by
            // JsonKeySortUtil's comparator.
            paramsToString.append(java.lang.StringBuilder().append(_key.lowercase()).append('=').append(url.queryParameter(_key)).toString())
        }
        return paramsToString.toString()
    }

    fun buildPath(httpUrl: HttpUrl): String {
        val path = httpUrl.pathSegments
        val sb = StringBuilder()
        for (p in path) {
            sb.append("/")
            sb.append(p)
        }
        return sb.toString()
    }

    @Throws(UnsupportedEncodingException::class)
    fun urlEncode(paramString: String?): String {
        return if (paramString != null) {
            // URLEncoder uses form encoding, so a space becomes "+".
            URLEncoder.encode(String(paramString.toByteArray(), Charset.forName("UTF-8")), "UTF-8")
        } else {
            ""
        }
    }

    /**
     * 生成16位随机数
     * @return String 16位随机数
     */
    @Throws(NoSuchAlgorithmException::class)
    fun generateRequestId(): String {
        var randomId = ""
        var randomIdTemp = System.nanoTime().toString()
        var md5RandomId = DigestUtil.hash(randomIdTemp)

        // Padding with random digits and sixteen zeros ensures the cut below always has at least
        // 16 characters.
        if (md5RandomId.length < 16) {
            md5RandomId += Math.abs(Random.nextLong()).toString() + "0000000000000000"
        }

        randomId = md5RandomId.subSequence(0, 16).toString()

        return randomId
    }

    /**
     * 获取客户端 IP 地址
     */
    fun getLocalIpAddress(): String {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val enIface = en.nextElement()
                val enumIpAddr = enIface.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()

                    if (inetAddress is Inet4Address) {
                        if (!inetAddress.isLoopbackAddress) {
                            return inetAddress.hostAddress
                        }
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }

        return "0.0.0.0"
    }

}
