/*
 * Declares the parking-lot endpoints as a Retrofit service interface: keyword search, supported
 * parks, opening applications, the owner's role, spaces, rates, statistics, booked cars, income
 * and rentals. Each method returns an RxJava Observable of BaseBean around its payload, and the
 * request is sent on subscription against the Retrofit base URL. Request bodies are either
 * converter-serialized request objects or caller-built MultipartBody instances.
 */
package app.api

import com.lt.base.bean.BaseBean
import com.lt.base.bean.ListDto
import com.lt.base.bean.park.HireParkDto
import com.lt.base.bean.park.ParkAuthInfoDto
import com.lt.base.bean.park.ParkProfitInfoDto
import com.lt.base.bean.park.PropertyDto
import com.lt.base.bean.park.PropertyPlaceDetailDto
import com.lt.base.bean.park.PropertyPublicReq
import com.lt.base.bean.park.PropertyPublicStatus
import com.lt.base.bean.park.PropertyRateInfo
import com.lt.base.bean.park.PropertySpaceStatisticsDto
import com.lt.base.bean.park.SearchParkInfoDto
import com.lt.base.bean.park.SubscribeCarDto
import com.lt.base.bean.park.VillageDto
import com.lt.base.dto.park.OpenVillageReq
import com.lt.base.dto.park.ParkBtnReq
import com.lt.base.dto.park.ParkWithReq

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import io.reactivex.Observable
import okhttp3.MultipartBody

/**
 * 描述:车场相关
 */
interface ParkApi {

    /**
     * A null keyword is left out of the query string rather than sent empty.
     */
    @GET("get-parks-by-keyword")// 获取车场根据关键词
    fun searchParksByKeyword(@Query("keyword") keyword: String?): Observable<BaseBean<List<SearchParkInfoDto>>>

    /**
     * Every map entry becomes a query parameter, so an empty map sends a bare support-parks
     * request; keys and values are non-null by type.
     */
    @GET("support-parks")// 获取支持预约的车场
    fun getSupportParks(@QueryMap queryMap: Map<String, String>): Observable<BaseBean<VillageDto>>

    @POST("parking-lot-open-apply")// 车位主开通车位
    fun applyParkOpen(@Body param: OpenVillageReq): Observable<BaseBean<Any>>

    @GET("role") // 获取车位端角色
    fun getRole(): Observable<BaseBean<PropertyDto>>

    @GET("parking-space")// 车位主现售收费车位记录
    fun getParkingSpaces(): Observable<BaseBean<List<ParkAuthInfoDto>>>

    /**
     * GET and POST share the parking-space path; the POST sends a caller-built MultipartBody
     * unconverted, as postRentalSpace does.
     */
    @POST("parking-space")// 车位主现售月租车位
    fun postParkingSpace(@Body param: MultipartBody): Observable<BaseBean<Any>>

    /**
     * page and per_page are nullable strings, and a null one is omitted from the URL.
     */
    @GET("park_rates")// 车位主日租月租价格查询
    fun getParkRates(
        @Query("page") page: String?,
        @Query("per_page") per_page: String?
    ): Observable<BaseBean<PropertyRateInfo>>

    @POST("park_rates")// 车位主设置日租月租档位
    fun postParkRate(@Body param: PropertyPublicReq): Observable<BaseBean<Any>>

    @GET("park_rates/space_statistics")// 车位主获取车位统计信息
    fun getSpaceStatistics(): Observable<BaseBean<PropertySpaceStatisticsDto>>

    @GET("car_apts")// 车位主获取预约车信息
    fun getSubscribeCars(
        @Query("page") page: String?,
        @Query("per_page") per_page: String?
    ): Observable<BaseBean<MutableList<SubscribeCarDto>>>

    @GET("rental-income-record") // 车位主车位收益和收益记录
    fun getRentalIncome(
        @Query("page") page: String?,
        @Query("date") date: String?
    ): Observable<BaseBean<ParkProfitInfoDto>>

    @POST("parking-space-open-rental/{parking_id}")// 车位主个人将车位共享日租
    fun openRental(@Path("parking_id") parking_id: String, @Body param: ParkBtnReq): Observable<BaseBean<Any>>

    /**
     * Unlike the bare list from getSubscribeCars, the rentals come wrapped in ListDto.
     */
    @GET("rentals")// 车位主获取车位共享信息
    fun getRentals(
        @Query("page") page: String?,
        @Query("per_page") per_page: String?
    ): Observable<BaseBean<ListDto<HireParkDto>>>

    @POST("rental-withdrawal")// 车位主新增车位共享并提现
    fun withdrawRental(@Body param: ParkWithReq): Observable<BaseBean<Any>>

    /**
     * PUT with the rate id in the path; the same PropertyPublicStatus type is both the request
     * body and the reply payload.
     */
    @PUT("park_rates/{park_rate_id}")// 车场编辑共享状态
    fun updateParkRate(
        @Path("park_rate_id") park_rate_id: String,
        @Body param: PropertyPublicStatus
    ): Observable<BaseBean<PropertyPublicStatus>>

    @GET("park_rates/{park_rate_id}")// 车场月租和日租编辑-详情获取
    fun getParkRate(@Path("park_rate_id") park_rate_id: String): Observable<BaseBean<PropertyPlaceDetailDto>>

    @POST("parking-space-rental")  // 车主个人发布车位共享
    fun postRentalSpace(@Body param: MultipartBody): Observable<BaseBean<Any>>
}
