/*
 * Backs the car screens: listing cars, setting a default, uploading owner papers, verifying,
 * adding and deleting a car, each through an AccountApi call whose BaseObserver posts into a
 * dedicated LiveData. Success handlers post status 6 and failures post 3 on the status inherited
 * from BaseModel; only loadCarPapers and deleteCar post 1 before the request. queryCarNum chains
 * two calls, adding a car and then marking it default, and reports only the second result through
 * carNumInfo.
 */
package com.lt.account.model

import androidx.lifecycle.MutableLiveData
import app.api.AccountApi
import com.lt.base.bean.account.CarNumInfoDto
import com.lt.base.bean.account.CarPapersDto
import com.lt.base.dto.account.CarAuthReq
import com.lt.base.lifecycle.BaseModel
import com.lt.base.net.ApiException
import com.lt.base.net.BaseObserver
import app.util.RxSchedulers as RxUtil
import okhttp3.MultipartBody

class CarModel : BaseModel() {

    val carNumList: MutableLiveData<List<CarNumInfoDto>> = MutableLiveData()

    val carAuthResult = MutableLiveData<Boolean>()

    val carNumInfo = MutableLiveData<CarNumInfoDto>()

    val defaultResult = MutableLiveData<Boolean>()

    val deleteResult = MutableLiveData<Boolean>()

    /**
     * Declared var, so reassigning it swaps the LiveData instance; observers attached to the old
     * instance would then see no further updates.
     */
    var carPapers = MutableLiveData<CarPapersDto>()

    /**
     * Same flow as the account list load but without posting 1 first: 6 on success, then 4 for a
     * null or empty list, which postValue may merge so only 4 is seen.
     */
    fun loadCarNumList() {
        createService(AccountApi::class.java).getCars()
                .compose(RxUtil.ioMainTransformer())
                .`as`(RxUtil.autoDispose(lifecycleOwner))
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        val carNums = data as List<CarNumInfoDto>?
                        status.postValue(6)
                        if (carNums == null || carNums.isEmpty()) {
                            status.postValue(4)
                        }
                        carNumList.postValue(carNums)
                    }

                    override fun onError(error: ApiException): Boolean {
                        status.postValue(3)
                        return false
                    }
                })
    }

    /**
     * defStatus is passed through as given; queryCarNum sends "1". The returned car is not
     * published, only true or false through defaultResult.
     */
    fun setDefaultCar(carId: String, defStatus: String) {
        createService(AccountApi::class.java).setDefaultCar(carId, defStatus)
                .compose(RxUtil.ioMainTransformer())
                .`as`(RxUtil.autoDispose(lifecycleOwner))
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        val car = data as CarNumInfoDto?
                        status.postValue(6)
                        defaultResult.postValue(true)
                    }

                    override fun onError(error: ApiException): Boolean {
                        status.postValue(3)
                        defaultResult.postValue(false)
                        return false
                    }
                })
    }

    /**
     * Sends the prebuilt MultipartBody unchanged to uploadCarOwnerVerify and publishes the
     * returned CarPapersDto, null included, to carPapers; on error only status changes, so
     * carPapers keeps its previous value.
     */
    fun loadCarPapers(request: MultipartBody) {
        status.postValue(1)
        createService(AccountApi::class.java).uploadCarOwnerVerify(request)
                .compose(RxUtil.ioMainTransformer())
                .`as`(RxUtil.autoDispose(lifecycleOwner))
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        val data = data as CarPapersDto?
                        status.postValue(6)
                        carPapers.postValue(data)
                    }

                    override fun onError(error: ApiException): Boolean {
                        status.postValue(3)
                        return false
                    }
                })
    }

    fun authenticateCar(req: CarAuthReq) {
        createService(AccountApi::class.java).verifyCar(req)
                .compose(RxUtil.ioMainTransformer())
                .`as`(RxUtil.autoDispose(lifecycleOwner))
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        status.postValue(6)
                        carAuthResult.postValue(true)
                    }

                    override fun onError(error: ApiException): Boolean {
                        status.postValue(3)
                        carAuthResult.postValue(false)
                        return false
                    }
                })
    }

    /**
     * Calls addCar with the number, then setDefaultCar with the new car's car_id and "1" from
     * inside the first success handler, using the same lifecycleOwner scope. If addCar returns
     * null, neither status nor carNumInfo is posted, so an observer waiting on carNumInfo gets
     * nothing.
     */
    fun queryCarNum(carNum: String) {
        createService(AccountApi::class.java).addCar(carNum)
                .compose(RxUtil.ioMainTransformer())
                .`as`(RxUtil.autoDispose(lifecycleOwner))
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        val carInfo = data as CarNumInfoDto?
                        if (carInfo != null) {
                            // 设为默认车辆
                            createService(AccountApi::class.java).setDefaultCar(carInfo.car_id.toString(), "1")
                                    .compose(RxUtil.ioMainTransformer())
                                    .`as`(RxUtil.autoDispose(lifecycleOwner))
                                    .subscribeWith(object : BaseObserver<Any>() {
                                        override fun onSuccess(data: Any?) {
                                            val car = data as CarNumInfoDto?
                                            status.postValue(6)
                                            // carNumInfo receives the setDefaultCar response, not
                                            // the addCar one; a failure in either step posts
                                            // status 3 and null.
                                            carNumInfo.postValue(car)
                                        }

                                        override fun onError(error: ApiException): Boolean {
                                            status.postValue(3)
                                            carNumInfo.postValue(null)
                                            return false
                                        }
                                    })
                        }
                    }

                    override fun onError(error: ApiException): Boolean {
                        status.postValue(3)
                        carNumInfo.postValue(null)
                        return false
                    }
                })
    }

    /**
     * Posts 1 first, then 6 and true or 3 and false; the cached carNumList is not updated, so
     * callers reload it to see the removal.
     */
    fun deleteCar(carId: String) {
        status.postValue(1)
        createService(AccountApi::class.java).deleteCar(carId)
                .compose(RxUtil.ioMainTransformer())
                .`as`(RxUtil.autoDispose(lifecycleOwner))
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        status.postValue(6)
                        deleteResult.postValue(true)
                    }

                    override fun onError(error: ApiException): Boolean {
                        status.postValue(3)
                        deleteResult.postValue(false)
                        return false
                    }
                })
    }

}
