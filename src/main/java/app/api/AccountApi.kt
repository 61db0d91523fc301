/*
 * Declares the account-side HTTP endpoints as a Retrofit service interface, grouped into profile
 * and cars, wallet, car-owner verification, coupons, orders and car finding, favourites, messages,
 * complaints, mobile or third-party login, and recharge. Every method returns an RxJava Observable
 * of BaseBean around its payload type, so Retrofit needs an RxJava call adapter to build it. The
 * request goes out when the Observable is subscribed, not when the method is called. Paths are
 * relative and resolve against the Retrofit instance's base URL.
 */
package app.api

import com.lt.base.bean.BaseBean
import com.lt.base.bean.PersonalInfoBean
import com.lt.base.bean.UserCenterBean
import com.lt.base.bean.UserLoginBean
import com.lt.base.bean.account.AboutDto
import com.lt.base.bean.account.BalanceDetailsDto
import com.lt.base.bean.account.BalanceDialogDto
import com.lt.base.bean.account.BalanceOrderDto
import com.lt.base.bean.account.BindingThirdDto
import com.lt.base.bean.account.CarNumInfoDto
import com.lt.base.bean.account.CarPapersDto
import com.lt.base.bean.account.CollectInfoDto
import com.lt.base.bean.account.ComplaintInfoDto
import com.lt.base.bean.account.CouponInfoDto
import com.lt.base.bean.account.FindCarDto
import com.lt.base.bean.account.GuideDto
import com.lt.base.bean.account.LoginCodeDto
import com.lt.base.bean.account.MessInfoDto
import com.lt.base.bean.account.OrderDetailsDto
import com.lt.base.bean.account.OrderListDto
import com.lt.base.bean.account.ReservePopoutDto
import com.lt.base.bean.account.ShareInfoDto
import com.lt.base.bean.account.StartRechargeDto
import com.lt.base.bean.account.SystemInfoDto
import com.lt.base.bean.account.ThirdLoginDto
import com.lt.base.bean.account.ThirdSdkDto
import com.lt.base.bean.account.UsableCouponListDto
import com.lt.base.dto.account.CancelOrderReq
import com.lt.base.dto.account.CarAuthReq
import com.lt.base.dto.account.RechargeReq
import com.lt.base.dto.account.ReviseUserReq

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Observable
import okhttp3.MultipartBody

/**
 * 描述:用户模块接口定义
 */
interface AccountApi {

    /*******************************************************************
     * 描述: 用户中心相关接口
     *******************************************************************/
    @GET("profile")// 获取用户信息
    fun getProfile(): Observable<BaseBean<PersonalInfoBean>>

    @GET("user-guide")// 获取用户指南Html
    fun getUserGuide(): Observable<BaseBean<GuideDto>>

    /**
     * Sends a prebuilt MultipartBody as the raw request body, so Retrofit applies no converter and
     * the caller decides the parts and the content type; the reply payload is left untyped as Any.
     */
    @POST("profile") // 修改当前用户信息
    fun updateProfileBody(@Body queryMap: MultipartBody): Observable<BaseBean<Any>>

    /**
     * Shares the POST profile path with updateProfileBody, but ReviseUserReq goes through the
     * configured converter and the reply is read as PersonalInfoBean, so only this variant gives
     * back a typed profile.
     */
    @POST("profile") // 修改当前用户信息
    fun updateProfile(@Body queryMap: ReviseUserReq): Observable<BaseBean<PersonalInfoBean>>

    /**
     * The id is percent-encoded into the {car} segment, and the default flag is a string query
     * parameter, so the caller chooses its textual form.
     */
    @POST("cars/{car}/set-default")
    fun setDefaultCar(@Path("car") id: String, @Query("default") default: String): Observable<BaseBean<CarNumInfoDto>>

    @GET("cars")//车牌列表
    fun getCars(): Observable<BaseBean<MutableList<CarNumInfoDto>>>

    @DELETE("cars/{id}")// 删除车辆
    fun deleteCar(@Path("id") id: String): Observable<BaseBean<Any>>

    /**
     * The plate number travels as a car_number query parameter on a POST with no body, and the
     * created car comes back as CarNumInfoDto.
     */
    @POST("cars")// 添加车辆
    fun addCar(@Query("car_number") car: String): Observable<BaseBean<CarNumInfoDto>>

    @GET("share-url")//获取分享链接
    fun getShareUrl(): Observable<BaseBean<ShareInfoDto>>

    /*******************************************************************
     * 描述: 钱包相关接口
     *******************************************************************/
    @GET("balance")
    fun getMyBalanceInfo(
        @Query("date") date: String?,
        @Query("page") page: String? = "1",
        @Query("number") number: String? = "10"
    ):
            Observable<BaseBean<BalanceDetailsDto>>

    /*******************************************************************
     * 描述:车主认证相关
     *******************************************************************/

    @POST("car-owner-verify/car")// 车主认证 车牌认证
    fun verifyCar(@Body carAuthReq: CarAuthReq): Observable<BaseBean<Any>>

    /**
     * Same MultipartBody style as updateProfileBody, but the reply is parsed as CarPapersDto.
     */
    @POST("car-owner-verify-upload")// 车主认证 上传信息
    fun uploadCarOwnerVerify(@Body queryMap: MultipartBody): Observable<BaseBean<CarPapersDto>>


    /**
     * 描述: 优惠卷
     *****************************************************************/
    @GET("coupons")
    fun getCoupons(
        @Query("is_expired") isExpired: Int,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): Observable<BaseBean<List<CouponInfoDto>>>

    /**
     * A Kotlin caller that omits per_page passes null, and Retrofit leaves a null query parameter
     * out of the URL; scene and parkId are non-null strings and are always sent.
     */
    @GET("get-usable-coupon")
    fun getUsableCouponList(
        @Query("scene") scene: String,
        @Query("park_id") parkId: String,
        @Query("per_page") per_page: String? = null
    ): Observable<BaseBean<UsableCouponListDto>>

    /*******************************************************************
     * 描述: 订单管理接口
     *******************************************************************/
    @GET("orders")//订单列表
    fun getOrders(
        @Query("page") page: String,
        @Query("per_page") per_page: String,
        @Query("status") status: String
    ): Observable<BaseBean<OrderListDto>>

    /**
     * Shares the orders prefix with getOrderDetails; the extra final segment selects a different
     * resource, parsed as BalanceOrderDto.
     */
    @GET("orders/{order_id}/final")
    fun getFinalBalanceOrder(@Path("order_id") order_id: String): Observable<BaseBean<BalanceOrderDto>>


    @GET("orders/{id}")
    fun getOrderDetails(@Path("id") id: String): Observable<BaseBean<OrderDetailsDto>>

    /**
     * Combines the order id in the path with a converter-serialized CancelOrderReq body; both are
     * required, and the reply has no typed payload.
     */
    @POST("orders/{order_id}/cancel")
    fun cancelOrder(@Path("order_id") order_id: String, @Body cancelOrderReq: CancelOrderReq): Observable<BaseBean<Any>>

    /**
     * Both query values are non-null, so every request carries space_name and car_number, even
     * when the caller passes empty strings.
     */
    @GET("find-car")
    fun findCar(
        @Query("space_name") space_name: String,
        @Query("car_number") car_number: String
    ): Observable<BaseBean<FindCarDto>>

    /**
     * A GET keyed only by the order path segment with an untyped reply; the trailing comma after
     * the single parameter is valid Kotlin and changes nothing.
     */
    @GET("exit-find-car/{order}")
    fun exitFindCar(
        @Path("order") order: String,
    ): Observable<BaseBean<Any>>

    @GET("get-final-notice")
    fun getFinalNotice(): Observable<BaseBean<BalanceDialogDto>>

    /*******************************************************************
     * 描述: 收藏管理接口
     *******************************************************************/
    @GET("collects")//收藏列表
    fun getCollects(): Observable<BaseBean<MutableList<CollectInfoDto>>>

    @DELETE("collects/{id}")// 删除收藏
    fun deleteCollect(@Path("id") id: String): Observable<BaseBean<Any>>

    /*******************************************************************
     * 描述: 消息管理接口
     *******************************************************************/
    @GET("messages")//获取通知列表
    fun getMessages(@Query("page") page: Int?//当前页码
                    , @Query("per_page") per_page: Int?
    ): Observable<BaseBean<MutableList<MessInfoDto>>>
    /*******************************************************************
     * 描述: 投诉相关接口
     *******************************************************************/

    @POST("complaints")// 添加投诉
    fun postComplaint(@Body param: MultipartBody): Observable<BaseBean<Any>>

    /**
     * state is a required string query value, and the reply is a plain List with no paging
     * wrapper, unlike getOrders.
     */
    @GET("complaints")// 获取已投诉列表
    fun getComplaints(@Query("state") state: String): Observable<BaseBean<List<ComplaintInfoDto>>>

    /*******************************************************************
     * 描述: 订单评论接口
     *******************************************************************/
    @POST("orders/{id}/comment")// 提交车位评论
    fun postOrderComment(@Path("id") id: String, @Body param: MultipartBody): Observable<BaseBean<Any>>

    @GET("popout")// 预约之后跳转弹出页获取绑定车牌
    fun getPopout(): Observable<BaseBean<ReservePopoutDto>>

    @GET("user")// 获取用户中心信息
    fun getUserCenter(): Observable<BaseBean<UserCenterBean>>

    @GET("get-systems")// 获取系统信息
    fun getSystemInfo(): Observable<BaseBean<SystemInfoDto>>

    /**
     * POST with no body and an untyped reply; it only sends the request and clears no local
     * session state itself.
     */
    @POST("logout") // 退出登录
    fun logout(): Observable<BaseBean<Any>>

    /*******************************************************************
     * * 描述: 关于我们
     * ******************************************************************/
    @GET("about")//关于我们
    fun getAbout(): Observable<BaseBean<AboutDto>>

    /*******************************************************************
     * 描述: 三方登录相关
     *******************************************************************/
    @POST("bind-mobile")// 绑定手机号
    fun bindMobile(@Body bodyReq: Any): Observable<BaseBean<UserLoginBean>>

    /**
     * Like bindMobile, the body is declared as Any, so the compiler does not check its shape and
     * the configured converter serializes whatever object is passed; both return UserLoginBean.
     */
    @POST("auth/mobile/login")// 手机号登录
    fun mobileLogin(@Body bodyReq: Any): Observable<BaseBean<UserLoginBean>>

    /**
     * Both parameters are nullable, and a null mobile or type is dropped from the query string
     * instead of being sent as an empty value.
     */
    @GET("login/send-code")// 发送验证码
    fun sendLoginCode(@Query("mobile") mobile: String?, @Query("type") type: String?)
            : Observable<BaseBean<LoginCodeDto>>

    @GET("account-binds")// 获取已绑定第三方账号
    fun getAccountBinds(): Observable<BaseBean<BindingThirdDto>>

    /**
     * The service value becomes a path segment, so one method covers every third-party provider
     * name the server accepts.
     */
    @GET("auth/{service}") // 第三方拉取sdk请求
    fun getThirdSdkAuth(@Path("service") service: String): Observable<BaseBean<ThirdSdkDto>>

    /**
     * Uses the same service segment as getThirdSdkAuth and sends code and state as required query
     * parameters on a GET; the reply is untyped.
     */
    @GET("auth/{service}/bind")  // 绑定第三方账号
    fun bindThirdAccount(@Path("service") service: String
                         , @Query("code") code: String
                         , @Query("state") state: String): Observable<BaseBean<Any>>

    /**
     * Takes the same path segment and query parameters as bindThirdAccount, but uses the callback
     * path and parses the reply as ThirdLoginDto.
     */
    @GET("auth/{service}/callback")// 第三方回调请求
    fun thirdLoginCallback(@Path("service") service: String
                           , @Query("code") code: String
                           , @Query("state") state: String): Observable<BaseBean<ThirdLoginDto>>// 第三方登录请求

    /*******************************************************************
     * 车位分享
     ***********************************************************************/
    @POST("orders/{order_id}/unlock")// 解锁订单设备
    fun unlockOrder(@Path("order_id") order_id: String): Observable<BaseBean<Any>>

    /*******************************************************************
     * 钱包充值
     ***********************************************************************/
    @POST("wallet-charge")// 开始充值
    fun startRecharge(@Body body: RechargeReq): Observable<BaseBean<StartRechargeDto>>

}
