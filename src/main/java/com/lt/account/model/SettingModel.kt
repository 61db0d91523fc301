/*
 * Loads the about content and the user guide from AccountApi and publishes each to its own
 * LiveData. Both methods post 1 to the inherited status before their request, then 6 with the data
 * on success or 3 on failure. They share that status, so when both run together its value reflects
 * whichever callback posted last.
 */
package com.lt.account.model

import androidx.lifecycle.MutableLiveData
import com.lt.base.bean.account.AboutDto
import com.lt.base.bean.account.GuideDto
import com.lt.base.lifecycle.BaseModel
import app.api.AccountApi
import com.lt.base.net.ApiException
import com.lt.base.net.BaseObserver
import app.util.RxSchedulers

class SettingModel : BaseModel() {
    val aboutInfo = MutableLiveData<AboutDto>()
    val guideInfo = MutableLiveData<GuideDto>()

    fun loadAbout() {
        status.postValue(1)
        createService(AccountApi::class.java).getAbout()
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(scopeProvider))
            .subscribeWith(object : BaseObserver<AboutDto>() {
                override fun onSuccess(data: AboutDto?) {
                    status.postValue(6)
                    // A null data is still posted, so observers of aboutInfo can receive null
                    // after status has become 6.
                    aboutInfo.postValue(data)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }

    fun loadGuide() {
        status.postValue(1)
        createService(AccountApi::class.java).getUserGuide()
            .compose(RxSchedulers.ioMainTransformer())
            .`as`(RxSchedulers.autoDispose(scopeProvider))
            .subscribeWith(object : BaseObserver<GuideDto>() {
                override fun onSuccess(data: GuideDto?) {
                    status.postValue(6)
                    guideInfo.postValue(data)
                }

                override fun onError(error: ApiException): Boolean {
                    status.postValue(3)
                    return false
                }
            })
    }
}
