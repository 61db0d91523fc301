/*
 * Loads one page of account messages from AccountApi and publishes the list to messages. It posts
 * 6 to the inherited status on success and 3 on failure.
 */
package com.lt.account.model

import androidx.lifecycle.MutableLiveData
import com.lt.base.bean.account.MessInfoDto
import com.lt.base.lifecycle.BaseModel
import app.api.AccountApi
import com.lt.base.net.ApiException
import com.lt.base.net.BaseObserver
import app.util.RxSchedulers

class MessModel : BaseModel() {
    val messages = MutableLiveData<List<MessInfoDto>>()

    /**
     * Called with no arguments, this requests the first page of 10. Passing null explicitly
     * forwards null to getMessages instead of the default.
     */
    fun loadMessages(page: Int? = 1, pageSize: Int? = 10) {
        createService(AccountApi::class.java).getMessages(page, pageSize)
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(scopeProvider))
            .subscribeWith(object : BaseObserver<List<MessInfoDto>>() {
                override fun onSuccess(data: List<MessInfoDto>?) {
                    status.postValue(6)
                    messages.postValue(data)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }
}
