/*
 * Lists the user's collected items, cancels one by id and fetches share data, each through
 * AccountApi, with results posted to the LiveData fields and the status shared from BaseModel.
 */
package com.lt.account.model

import androidx.lifecycle.MutableLiveData
import app.api.AccountApi
import com.lt.base.bean.account.CollectInfoDto
import com.lt.base.bean.account.ShareInfoDto
import com.lt.base.lifecycle.BaseModel
import com.lt.base.net.ApiException
import com.lt.base.net.BaseObserver
import app.util.RxSchedulers as RxUtil

class CollectModel : BaseModel() {

    val collectList: MutableLiveData<List<CollectInfoDto>> = MutableLiveData()

    val collectCancelled: MutableLiveData<Boolean> = MutableLiveData()

    val shareInfo = MutableLiveData<ShareInfoDto>()

    /**
     * Status goes 6, then 4 for a null or empty list; postValue may merge these so only 4 is
     * observed. No 1 is posted before the request, and the cast checks only that the payload is a
     * List.
     */
    fun loadCollects() {
        createService(AccountApi::class.java).getCollects()
                .compose(RxUtil.ioMainTransformer())
                .`as`(RxUtil.autoDispose(lifecycleOwner))
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        val collects = data as List<CollectInfoDto>?
                        status.postValue(6)
                        if (collects == null || collects.isEmpty()) {
                            status.postValue(4)
                        }
                        collectList.postValue(collects)
                    }

                    override fun onError(error: ApiException): Boolean {
                        status.postValue(3)
                        return false
                    }
                })
    }

    /**
     * On error collectCancelled is posted before status, the reverse of the other handlers;
     * collectList is not changed either way, so a removed item stays until loadCollects runs
     * again.
     */
    fun cancelCollect(collId: String) {
        status.postValue(1)
        createService(AccountApi::class.java).deleteCollect(collId)
                .compose(RxUtil.ioMainTransformer())
                .`as`(RxUtil.autoDispose(lifecycleOwner))
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        status.postValue(6)
                        collectCancelled.postValue(true)
                    }

                    override fun onError(error: ApiException): Boolean {
                        collectCancelled.postValue(false)
                        status.postValue(3)
                        return false
                    }
                })
    }

    /**
     * Posts no status; a failure is reported as null in shareInfo. Each model keeps its own
     * shareInfo, separate from the one in AccountModel.
     */
    fun loadShareInfo() {
        createService(AccountApi::class.java).getShareUrl()
                .compose(RxUtil.ioMainTransformer())
                .`as`(RxUtil.autoDispose(lifecycleOwner))
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        shareInfo.postValue(data as ShareInfoDto?)
                    }

                    override fun onError(error: ApiException): Boolean {
                        shareInfo.postValue(null)
                        return false
                    }
                })
    }

}
