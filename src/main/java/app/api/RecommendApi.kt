/*
 * Declares the home-page endpoints as a Retrofit service interface: coupons, space reallocation,
 * push registration, booking, payment, renewal, car-finding status, notices, park details,
 * comments, nearby parks and favourites. As in the other API interfaces, each call returns an
 * RxJava Observable of BaseBean, and the request is made on subscription.
 */
package app.api

import com.lt.base.bean.BaseBean
import com.lt.base.bean.recommend.DelayedOrderDto
import com.lt.base.bean.recommend.PackEvaluateDto
import com.lt.base.bean.recommend.ParkAllDto
import com.lt.base.bean.recommend.ParkLotDto
import com.lt.base.bean.recommend.ParkPriceDto
import com.lt.base.bean.recommend.RegainParkSpaceDto
import com.lt.base.bean.recommend.SearchCarStatusDto
import com.lt.base.bean.recommend.SubParkOrderDto
import com.lt.base.dto.recommend.CancelRenewOrderReq
import com.lt.base.dto.recommend.GainCouponReq
import com.lt.base.dto.recommend.PayParkReq
import com.lt.base.dto.recommend.RegisterJPushReq
import com.lt.base.dto.recommend.RenewOrderReq
import com.lt.base.dto.recommend.SubParkReq

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Observable

/**
 * 描述:首页（推荐）接口定义
 */
interface RecommendApi {

    @GET("coupon-scan")// 获取优惠卷二维码
    fun scanCoupon(@Query("no") no: String?): Observable<BaseBean<Any>>

    /**
     * All three values are nullable, and each null one is dropped from the URL, so the request can
     * carry any subset of them.
     */
    @GET("reallocate")// 重新获取车位信息
    fun reallocateSpace(
        @Query("space_id") space_id: String?,
        @Query("map_space_id") map_space_id: String?,
        @Query("order_no") order_no: String?
    ): Observable<BaseBean<RegainParkSpaceDto>>

    @POST("register-jpush-device")// 注册极光推送设备
    fun registerJPush(@Body body: RegisterJPushReq): Observable<BaseBean<Any>>

    @POST("subscribe") // 预约车位
    fun subscribePark(@Body body: SubParkReq): Observable<BaseBean<SubParkOrderDto>>

    @POST("payment")// 预约支付
    fun payPark(@Body body: PayParkReq): Observable<BaseBean<Any>>

    @GET("get-find-car-status")// 获取是否可以找车
    fun getFindCarStatus(): Observable<BaseBean<SearchCarStatusDto>>

    @POST("cancel-renewal-notice")// 取消续订
    fun cancelRenewal(@Body body: CancelRenewOrderReq): Observable<BaseBean<Any>>

    @POST("coupons")// 领取优惠卷
    fun gainCoupon(@Body body: GainCouponReq): Observable<BaseBean<Any>>

    @GET("get-not-entered-notice")// 获取未入场提示
    fun getNotEnteredNotice(): Observable<BaseBean<DelayedOrderDto>>

    /**
     * The parameter is nullable, but Retrofit rejects a null path value with an
     * IllegalArgumentException, so callers must pass a space.
     */
    @GET("get-rental-by-space/{space}")// 获取车位租价
    fun getRentalBySpace(@Path("space") space: String?): Observable<BaseBean<ParkPriceDto>>

    @GET("parks/{park_id}")// 获取车场详情
    fun getParkDetail(@Path("park_id") park_id: String): Observable<BaseBean<ParkAllDto>>

    /**
     * page is a string query value here, not an Int as in getCoupons.
     */
    @GET("parks/{park}/comment") // 获取评论列表
    fun getParkComments(@Path("park") park: String, @Query("page") page: String): Observable<BaseBean<PackEvaluateDto>>

    /**
     * Latitude, longitude and keyword are all required strings, so the caller formats the
     * coordinates.
     */
    @GET("get-around-parks")// 获取周边车场
    fun getAroundParks(
        @Query("latitude") lat: String,
        @Query("longitude") lon: String,
        @Query("keyword") keyword: String
    ): Observable<BaseBean<MutableList<ParkLotDto>>>

    /**
     * Both favourite calls change state over GET and differ only in the final path segment.
     */
    @GET("parks/{park}/remove-favorite")// 取消关注车场
    fun removeParkFavorite(@Path("park") park: String): Observable<BaseBean<Any>>

    @GET("parks/{park}/favorite")// 关注车场
    fun addParkFavorite(@Path("park") park: String): Observable<BaseBean<Any>>

    /**
     * Replies with the same SubParkOrderDto type as subscribePark, so a renewal result can be
     * handled like a new booking.
     */
    @POST("subscribe/renewal")// 续费
    fun renewSubscription(@Body param: RenewOrderReq): Observable<BaseBean<SubParkOrderDto>>

}
