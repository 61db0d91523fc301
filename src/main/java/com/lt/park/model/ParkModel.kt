/*
 * Sends park-related requests through ParkApi and hands each outcome to the UI through LiveData
 * fields. Every method follows the same path: createService builds the ParkApi client,
 * RxSchedulers.ioMainTransformer is applied, the subscription is bound to the lifecycle of owner,
 * and a BaseObserver posts the result. Each result goes to a field that only that method writes,
 * but every method except updatePublicStatus also writes the inherited status field with the codes
 * listed below. Because status is shared, overlapping requests overwrite each other's codes, and
 * observers see whichever code was posted last.
 */
package com.lt.park.model

import androidx.lifecycle.MutableLiveData
import app.api.ParkApi
import com.lt.base.net.ApiException
import com.lt.base.net.BaseObserver
import app.util.RxSchedulers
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
import com.lt.base.lifecycle.BaseModel
import okhttp3.MultipartBody

/**
 * 车库
 */
class ParkModel : BaseModel() {
    //地产权限信息
    val parkAuthInfo = MutableLiveData<List<ParkAuthInfoDto>>()

    //地产收益信息
    val profitInfo = MutableLiveData<ParkProfitInfoDto>()

    //停车场搜索结果
    val searchResults = MutableLiveData<List<SearchParkInfoDto>>()

    //地产收益加载状态
    val profitLoaded = MutableLiveData<Boolean>()

    //更新(新增)车位出租信息
    val updateSuccess = MutableLiveData<Boolean>()

    //提交(新增)车位出租信息
    val submitSuccess = MutableLiveData<Boolean>()

    //停车场营业状态
    val parkBtnSuccess = MutableLiveData<Boolean>()

    //支持开通的停车场
    val villageInfo = MutableLiveData<VillageDto>()

    //申请开通停车场
    val openVillageSuccess = MutableLiveData<Boolean>()

    //地产出租列表
    val hirePage = MutableLiveData<ListDto<HireParkDto>>()

    //地产权限信息
    val propertyInfo = MutableLiveData<PropertyDto>()
    
    //地产公示成功
    val propertyPublicSuccess = MutableLiveData<Boolean>()

    /**
     * Set by loadPlaceDetail. It receives null when that request fails, so observers must treat
     * null as the failure case.
     */
    val placeDetail = MutableLiveData<PropertyPlaceDetailDto>()

    /**
     * Set by loadSpaceStatistics, which also posts null to it on failure.
     */
    val spaceStatistics = MutableLiveData<PropertySpaceStatisticsDto>()

    /**
     * Set only when loadRateInfo succeeds. A failed request leaves the last posted page in place.
     */
    val rateInfo = MutableLiveData<PropertyRateInfo>()

    /**
     * Set by updatePublicStatus to true when the server accepts the change and to false on an
     * ApiException. Its method never writes status.
     */
    val publicStatusSuccess = MutableLiveData<Boolean>()

    //预约车辆列表
    val subscribeCarList = MutableLiveData<List<SubscribeCarDto>>()

    //状态码: 1 开始, 3 失败, 4 无数据, 6 成功

    //搜索停车场
    fun searchParks(key: String) {
        // No start code 1 is posted before this request, so a loading indicator driven by status
        // is not switched on here.
        createService(ParkApi::class.java)
            .searchParksByKeyword(key)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.bindLifecycle(owner))
            .subscribeWith(object : BaseObserver<List<SearchParkInfoDto>>() {
                override fun onSuccess(result: List<SearchParkInfoDto>?) {
                    // Code 6 is posted first and, for an empty or null result, 4 is posted right
                    // after it. postValue dispatches only the latest pending value, so an observer
                    // may see just 4 when the search finds nothing.
                    status.postValue(6)
                    if (result.isNullOrEmpty()) {
                        //通知结束,无数据
                        status.postValue(4)
                    }
                    // The list is posted even when it is null or empty, so observers get an update
                    // in every success case and must handle null.
                    searchResults.postValue(result)
                }

                override fun onError(e: ApiException): Boolean {
                    // searchResults is not touched on failure, so earlier results stay visible and
                    // only status 3 signals the error.
                    status.postValue(3)
                    return false
                }
            })
    }

    //加载预约车辆列表
    fun loadSubscribeCars(
        page: String? = "1",
        pageSize: String? = "10"
    ) {
        // Page values travel as strings, defaulting to "1" and "10", and the page is compared as
        // text below.
        createService(ParkApi::class.java)
            .getSubscribeCars(page, pageSize)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.bindLifecycle(owner))
            .subscribeWith(object : BaseObserver<List<SubscribeCarDto>>() {
                override fun onSuccess(result: List<SubscribeCarDto>?) {
                    status.postValue(6)
                    // The no-data code is limited to the first page. For example, if page "2"
                    // returns an empty list, status stays 6 and the empty list is posted, while an
                    // empty page "1" posts 4. The check compares strings, so "01" does not count
                    // as the first page.
                    if (page == "1" && result.isNullOrEmpty()) {
                        //通知结束,无数据
                        status.postValue(4)
                    }
                    subscribeCarList.postValue(result)
                }

                override fun onError(e: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    //加载单个车位信息
    fun loadPlaceDetail(parkId: String) {
        // Fetches the detail of one place through getParkRate with the given id and posts it to
        // placeDetail.
        createService(ParkApi::class.java)
            .getParkRate(parkId)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.bindLifecycle(owner))
            .subscribeWith(object : BaseObserver<PropertyPlaceDetailDto>() {
                override fun onSuccess(result: PropertyPlaceDetailDto?) {
                    status.postValue(6)
                    placeDetail.postValue(result)
                }

                override fun onError(e: ApiException): Boolean {
                    status.postValue(3)
                    // Posting null on failure still notifies placeDetail observers, so a screen
                    // waiting on this field gets a callback either way.
                    placeDetail.postValue(null)
                    return false
                }
            })
    }

    //获取车位统计信息
    fun loadSpaceStatistics() {
        createService(ParkApi::class.java)
            .getSpaceStatistics()
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.bindLifecycle(owner))
            .subscribeWith(object : BaseObserver<PropertySpaceStatisticsDto>() {
                override fun onSuccess(result: PropertySpaceStatisticsDto?) {
                    status.postValue(6)
                    spaceStatistics.postValue(result)
                }

                override fun onError(e: ApiException): Boolean {
                    status.postValue(3)
                    // As with placeDetail, null here is the failure signal for observers of
                    // spaceStatistics.
                    spaceStatistics.postValue(null)
                    return false
                }
            })
    }

    //更新车位公开状态
    fun updatePublicStatus(
        parkId: String,
        is_active: Int
    ) {
        // The is_active value is wrapped in a PropertyPublicStatus body. The returned body is
        // ignored and only success or failure is reported.
        createService(ParkApi::class.java)
            .updateParkRate(parkId, PropertyPublicStatus(is_active))
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.bindLifecycle(owner))
            .subscribeWith(object : BaseObserver<PropertyPublicStatus>() {
                override fun onSuccess(result: PropertyPublicStatus?) {
                    publicStatusSuccess.postValue(true)
                }

                override fun onError(e: ApiException): Boolean {
                    publicStatusSuccess.postValue(false)
                    return false
                }
            })
    }

    //刷新营业状态
    fun updateParkButton(parkId: String, request: ParkBtnReq) {
        // Sends the ParkBtnReq through openRental for the given park and reports the outcome both
        // in status and in parkBtnSuccess.
        createService(ParkApi::class.java)
            .openRental(parkId, request)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.bindLifecycle(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    status.postValue(6)
                    parkBtnSuccess.postValue(true)
                }

                override fun onError(e: ApiException): Boolean {
                    status.postValue(3)
                    parkBtnSuccess.postValue(false)
                    return false
                }
            })
    }

    //申请地产开通
    fun openVillage(req: OpenVillageReq) {
        // Start code 1 is posted before the request is built, so observers can show progress until
        // 6 or 3 arrives.
        status.postValue(1)
        createService(ParkApi::class.java)
            .applyParkOpen(req)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.bindLifecycle(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    status.postValue(6)
                    openVillageSuccess.postValue(true)
                }

                override fun onError(e: ApiException): Boolean {
                    status.postValue(3)
                    openVillageSuccess.postValue(false)
                    return false
                }
            })
    }

    //更新地产出租申请
    fun updateHireRequest(request: MultipartBody) {
        // updateHireRequest and submitHireRequest differ only in the endpoint, postParkingSpace
        // versus postRentalSpace, and in the flag they set. The multipart body is passed straight
        // to the call.
        createService(ParkApi::class.java)
            .postParkingSpace(request)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.bindLifecycle(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    status.postValue(6)
                    updateSuccess.postValue(true)
                }

                override fun onError(e: ApiException): Boolean {
                    status.postValue(3)
                    updateSuccess.postValue(false)
                    return false
                }
            })
    }

    //提交地产出租申请
    fun submitHireRequest(request: MultipartBody) {
        createService(ParkApi::class.java)
            .postRentalSpace(request)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.bindLifecycle(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    status.postValue(6)
                    submitSuccess.postValue(true)
                }

                override fun onError(e: ApiException): Boolean {
                    status.postValue(3)
                    submitSuccess.postValue(false)
                    return false
                }
            })
    }
    
    //地产公示
    fun submitPropertyPublic(req: PropertyPublicReq) {
        // Sends the PropertyPublicReq through postParkRate and ignores the response body.
        createService(ParkApi::class.java)
            .postParkRate(req)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.bindLifecycle(owner))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any?) {
                    status.postValue(6)
                    propertyPublicSuccess.postValue(true)
                }

                override fun onError(e: ApiException): Boolean {
                    status.postValue(3)
                    propertyPublicSuccess.postValue(false)
                    return false
                }
            })
    }

    //加载地产出租列表
    fun loadHirePark(page: String?, pageSize: String?) {
        // Start code 1 comes before the request. On failure hirePage keeps its previous page and
        // only status 3 is posted.
        status.postValue(1)
        createService(ParkApi::class.java)
            .getRentals(page, pageSize)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.bindLifecycle(owner))
            .subscribeWith(object : BaseObserver<ListDto<HireParkDto>>() {
                override fun onSuccess(result: ListDto<HireParkDto>?) {
                    status.postValue(6)
                    // The whole ListDto is posted, a null result included. Unlike the other list
                    // loaders, no empty check sets code 4 here.
                    hirePage.postValue(result)
                }

                override fun onError(e: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }


    //加载支持开通的停车场
    fun loadVillage(mapParam: Map<String, String>) {
        // The map is forwarded unchanged to getSupportParks as the request parameters.
        createService(ParkApi::class.java)
            .getSupportParks(mapParam)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.bindLifecycle(owner))
            .subscribeWith(object : BaseObserver<VillageDto>() {
                override fun onSuccess(result: VillageDto?) {
                    status.postValue(6)
                    villageInfo.postValue(result)
                }

                override fun onError(e: ApiException): Boolean {
                    // villageInfo keeps its previous value on failure.
                    status.postValue(3)
                    return false
                }
            })
    }

    //加载车库权限信息
    fun loadParkAuthInfo() {
        createService(ParkApi::class.java)
            .getParkingSpaces()
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.bindLifecycle(owner))
            .subscribeWith(object : BaseObserver<List<ParkAuthInfoDto>>() {
                override fun onSuccess(result: List<ParkAuthInfoDto>?) {
                    status.postValue(6)
                    // This call has no paging, so any empty or null list produces 4.
                    if (result.isNullOrEmpty()) {
                        //通知结束,无数据
                        status.postValue(4)
                    }
                    parkAuthInfo.postValue(result)
                }

                override fun onError(e: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    //加载地产收益信息
    fun loadProfitInfo(
        page: String?,
        data: String?
    ) {
        // page and data are forwarded as they are, null included, to getRentalIncome.
        createService(ParkApi::class.java)
            .getRentalIncome(page, data)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.bindLifecycle(owner))
            .subscribeWith(object : BaseObserver<ParkProfitInfoDto>() {
                override fun onSuccess(result: ParkProfitInfoDto?) {
                    status.postValue(6)
                    // A null result counts as no data and sets 4, yet profitLoaded is still posted
                    // true below. profitLoaded therefore means the request finished without an
                    // ApiException, not that data exists.
                    if (result == null) {
                        //通知结束,无数据
                        status.postValue(4)
                    }
                    profitInfo.postValue(result)
                    profitLoaded.postValue(true)
                }

                override fun onError(e: ApiException): Boolean {
                    status.postValue(3)
                    // Posting false lets a caller stop waiting, while profitInfo keeps its
                    // previous value.
                    profitLoaded.postValue(false)
                    return false
                }
            })
    }

    //加载地产权限信息
    fun loadPropertyInfo() {
        // Start code 1 is posted before the role request, as in openVillage and loadHirePark.
        status.postValue(1)
        createService(ParkApi::class.java)
            .getRole()
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.bindLifecycle(owner))
            .subscribeWith(object : BaseObserver<PropertyDto>() {
                override fun onSuccess(result: PropertyDto?) {
                    status.postValue(6)
                    propertyInfo.postValue(result)
                }

                override fun onError(e: ApiException): Boolean {
                    status.postValue(3)
                    // null is posted on failure, the same value a successful response with no body
                    // would deliver, so only status 3 tells the two cases apart.
                    propertyInfo.postValue(null)
                    return false
                }
            })
    }

    //加载车位列表
    fun loadRateInfo(
        page: String? = "1",
        pageSize: String? = "10"
    ) {
        // Same paging contract as loadSubscribeCars: string pages with defaults "1" and "10", and
        // no-data detection only on page "1".
        createService(ParkApi::class.java)
            .getParkRates(page, pageSize)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.bindLifecycle(owner))
            .subscribeWith(object : BaseObserver<PropertyRateInfo>() {
                override fun onSuccess(result: PropertyRateInfo?) {
                    status.postValue(6)
                    // The safe call makes a null result count as empty: result?.rates is then
                    // null, isNullOrEmpty is true, and on page "1" code 4 is posted. Later pages
                    // never post 4, even when rates is empty.
                    if (page == "1" && result?.rates.isNullOrEmpty()) {
                        //通知结束,无数据
                        status.postValue(4)
                    }
                    rateInfo.postValue(result)
                }

                override fun onError(e: ApiException): Boolean {
                    // rateInfo is not cleared on failure, so a list built from earlier pages stays
                    // intact.
                    status.postValue(3)
                    return false
                }
            })
    }
}
