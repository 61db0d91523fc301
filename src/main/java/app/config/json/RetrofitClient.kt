/*
 * Builds one shared Retrofit instance when the companion is first used, backed by a single
 * OkHttpClient with 30-second timeouts, a 100 MB disk cache in the app cache directory, and
 * logging, common-header and Chuck interceptors. Its Gson converter parses dates as "yyyy-MM-dd
 * HH:mm:ss" and reads CharSequence fields leniently. getService creates each API interface proxy
 * once and keeps it in an LruCache keyed by canonical class name, so later calls for the same
 * interface return the same proxy.
 */
package app.config.json

import android.util.LruCache
import app.common.AppBridge
import app.http.interceptor.CommonHeaderInterceptor
import app.http.interceptor.LoggingInterceptor
import app.util.AppHolder
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.readystatesoftware.chuck.ChuckInterceptor

class RetrofitClient {
    //将对象存入缓存
    companion object {
        /**
         * Declared without a value and assigned in the init block below. Companion initializers
         * run in declaration order, so httpClient and the caches already exist when init uses
         * them.
         */
        private var retrofit: Retrofit
        /**
         * Interceptors added with addInterceptor run once per call, even when the response comes
         * from the disk cache. Network interceptors run only when a request actually goes to the
         * network, so cached responses skip CommonHeaderInterceptor and Chuck.
         */
        private var httpClient: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(LoggingInterceptor())
            .addNetworkInterceptor(CommonHeaderInterceptor())
            .connectTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true) //失败重连
            .cache(Cache(File(AppBridge.instance.getApplication().getCacheDir(), "HttpCache"), 100L * 1024 * 1024)) //缓存路径，缓存大小100M
            .addNetworkInterceptor(ChuckInterceptor(AppHolder.application))
            .build()

        /**
         * The LruCache instances do not override sizeOf, so this limit counts entries: each cache
         * keeps up to 100 objects and evicts the least recently used one first.
         */
        private var cacheSize = 100
        private var serviceCache: LruCache<String, Any> =
            LruCache<String, Any>(
                cacheSize
            )
        private var objectCache: LruCache<String, Any> =
            LruCache<String, Any>(
                cacheSize
            )

        init {
            val loggingInterceptor = okhttp3.logging.HttpLoggingInterceptor()
            loggingInterceptor.level = okhttp3.logging.HttpLoggingInterceptor.Level.BODY
            // createWithScheduler makes every returned Observable subscribe on the io scheduler
            // unless the caller chooses another one.
            retrofit = Retrofit.Builder()
                .baseUrl(AppBridge.instance.token)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder()
                            .setDateFormat("yyyy-MM-dd HH:mm:ss") //设置日期解析格式
                            .registerTypeAdapter(CharSequence::class.java,
                                object : TypeAdapter<CharSequence?>() {
                                    @Throws(IOException::class)
                                    override fun write(jsonWriter: JsonWriter, value: CharSequence?) {
                                        jsonWriter.value(value.toString())
                                    }

                                    // JSON null reads as null and numbers come back as their text;
                                    // objects and arrays are skipped and read as null; any other
                                    // non-string token makes nextString throw, and the
                                    // catch returns null instead of failing the parse.
                                    override fun read(`in`: JsonReader): CharSequence? {
                                        return try {
                                            when (`in`.peek()) {
                                                JsonToken.NULL -> {
                                                    `in`.nextNull()
                                                    return null
                                                }
                                                JsonToken.BEGIN_OBJECT, JsonToken.BEGIN_ARRAY -> {
                                                    `in`.skipValue()
                                                    return null
                                                }
                                                else -> Unit
                                            }
                                            `in`.nextString()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            null
                                        }
                                    }
                                }).create() //设置null解析
                    )
                )
                .build()
        }
        /**
         * 创建请求接口服务
         *
         * @param <T>          请求对应实体
         * @param service      服务
         * @return 接口服务对象
         */
        fun <T> getService(service: Class<T>) : T {
            // On a miss, get returns null. The cast to the erased T lets that null through, so the
            // check below can detect it.
            var retrofitService = serviceCache.get(service.getCanonicalName()) as T
            if (retrofitService == null) {
                // create builds a dynamic proxy for the interface. Caching it stops each call site
                // from building a new proxy.
                retrofitService = retrofit.create(
                    service
                )
                serviceCache.put(
                    service.getCanonicalName(), retrofitService
                )
            }
            return retrofitService
        }

    }

}
