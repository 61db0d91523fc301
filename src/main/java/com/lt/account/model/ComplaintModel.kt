/*
 * Loads complaint lists filtered by a type string and submits new complaints as multipart bodies
 * through AccountApi, posting results to complaintList, submitResult and the inherited status.
 */
package com.lt.account.model

import androidx.lifecycle.MutableLiveData
import app.api.AccountApi
import com.lt.base.bean.account.ComplaintInfoDto
import com.lt.base.lifecycle.BaseModel
import com.lt.base.net.ApiException
import com.lt.base.net.BaseObserver
import app.util.RxSchedulers as RxUtil
import okhttp3.MultipartBody

class ComplaintModel : BaseModel() {

    val complaintList = MutableLiveData<List<ComplaintInfoDto>>()

    val submitResult = MutableLiveData<Boolean>()

    /**
     * type is passed straight to getComplaints. Status goes 6, then 4 for a null or empty list,
     * which postValue may merge so only 4 is observed; complaintList receives the list, null
     * included. No 1 is posted before the response.
     */
    fun loadComplaints(type: String) {
        createService(AccountApi::class.java).getComplaints(type)
                .compose(RxUtil.ioMainTransformer())
                .`as`(RxUtil.autoDispose(lifecycleOwner))
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        val complaintInfoList = data as List<ComplaintInfoDto>?
                        status.postValue(6)
                        if (complaintInfoList == null || complaintInfoList.isEmpty()) {
                            status.postValue(4)
                        }
                        complaintList.postValue(complaintInfoList)
                    }

                    override fun onError(error: ApiException): Boolean {
                        status.postValue(3)
                        return false
                    }
                })
    }

    /**
     * request is a prebuilt MultipartBody sent unchanged to postComplaint. The response is dropped, and
     * submitResult carries only true or false.
     */
    fun submitComplaint(request: MultipartBody) {
        // Status 1 comes before the request, then 6 with true or 3 with false; complaintList is
        // not reloaded after a submission.
        status.postValue(1)
        createService(AccountApi::class.java).postComplaint(request)
                .compose(RxUtil.ioMainTransformer())
                .`as`(RxUtil.autoDispose(lifecycleOwner))
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        status.postValue(6)
                        submitResult.postValue(true)
                    }

                    override fun onError(error: ApiException): Boolean {
                        status.postValue(3)
                        submitResult.postValue(false)
                        return false
                    }
                })
    }

}
