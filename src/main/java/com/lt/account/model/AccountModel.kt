/*
 * Holds the account screens' LiveData and fills it from AccountApi calls: each method builds the
 * service with createService, runs the same compose and autoDispose chain scoped to
 * lifecycleOwner, and posts the outcome from its BaseObserver. The status LiveData inherited from
 * BaseModel is shared by most methods, so overlapping calls overwrite each other's status values;
 * loadShareInfo never touches it. The profile and user-center loads also push their result into
 * UserSessionManager, passing an empty bean when the payload is null.
 */
package com.lt.account.model

import androidx.lifecycle.MutableLiveData
import app.user.session.UserSessionManager
import app.api.AccountApi
import com.lt.base.bean.PersonalInfoBean
import com.lt.base.bean.UserCenterBean
import com.lt.base.bean.account.CarNumInfoDto
import com.lt.base.bean.account.ShareInfoDto
import com.lt.base.dto.account.ReviseUserReq
import com.lt.base.lifecycle.BaseModel
import com.lt.base.net.ApiException
import com.lt.base.net.BaseObserver
import app.util.RxSchedulers as RxUtil
import okhttp3.MultipartBody

/**
 *  描述：用户模型类
 */

class AccountModel : BaseModel() {

    val userCenter = MutableLiveData<UserCenterBean>()

    val personalInfo = MutableLiveData<PersonalInfoBean>()

    val pwdChanged = MutableLiveData<Boolean>()

    val infoRevised = MutableLiveData<Boolean>()

    val carNumList: MutableLiveData<List<CarNumInfoDto>> = MutableLiveData()

    val shareInfo = MutableLiveData<ShareInfoDto>()

    /**
     * Starts without posting status 1, unlike loadCarNumList and loadPersonalInfo, so status
     * changes only when the response or error arrives. The cast throws if the payload is not a
     * UserCenterBean.
     */
    fun loadUserCenter() {
        createService(AccountApi::class.java).getUserCenter()
                .compose(RxUtil.ioMainTransformer())
                .`as`(RxUtil.autoDispose(lifecycleOwner))
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        val userCenterBean = data as UserCenterBean?
                        status.postValue(6)
                        userCenter.postValue(userCenterBean)
                        // A null payload still reaches UserSessionManager as a freshly constructed
                        // UserCenterBean, while userCenter itself receives null.
                        UserSessionManager.updateFromUserCenter(userCenterBean ?: UserCenterBean())
                    }

                    override fun onError(error: ApiException): Boolean {
                        status.postValue(3)
                        return false
                    }
                })
    }

    fun loadCarNumList() {
        status.postValue(1)
        createService(AccountApi::class.java).getCars()
                .compose(RxUtil.ioMainTransformer())
                .`as`(RxUtil.autoDispose(lifecycleOwner))
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        // Only the List type is checked at runtime; element types are erased, so a
                        // payload with other element types fails later, where an item is read.
                        val carNums = data as List<CarNumInfoDto>?
                        status.postValue(6)
                        // Status gets 6 and then, for a null or empty list, 4; because postValue
                        // keeps only the latest pending value, observers may see just 4 when both
                        // are posted before the main thread runs. carNumList still receives the
                        // null or empty list.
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

    fun loadPersonalInfo() {
        status.postValue(1)
        createService(AccountApi::class.java).getProfile()
                .compose(RxUtil.ioMainTransformer())
                .`as`(RxUtil.autoDispose(lifecycleOwner))
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        val bean = data as PersonalInfoBean?
                        status.postValue(6)
                        personalInfo.postValue(bean)
                        UserSessionManager.updateFromPersonalInfo(bean ?: PersonalInfoBean())
                    }

                    override fun onError(error: ApiException): Boolean {
                        status.postValue(3)
                        return false
                    }
                })
    }

    /**
     * Posts no status at all; on error shareInfo receives null, so observers have to treat a null
     * value as the failure signal.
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

    /**
     * 修改个人信息
     */
    fun reviseUserInfo(req: ReviseUserReq) {
        status.postValue(1)
        createService(AccountApi::class.java).updateProfile(req)
                .compose(RxUtil.ioMainTransformer())
                .`as`(RxUtil.autoDispose(lifecycleOwner))
                .subscribeWith(object : BaseObserver<Any>() {
                    // infoRevised only reports true here and personalInfo is not refreshed, so a
                    // caller wanting the new values would call loadPersonalInfo afterwards.
                    override fun onSuccess(data: Any?) {
                        val bean = data as PersonalInfoBean?
                        status.postValue(6)
                        infoRevised.postValue(true)
                    }

                    override fun onError(error: ApiException): Boolean {
                        status.postValue(3)
                        infoRevised.postValue(false)
                        return false
                    }
                })
    }

    /**
     * request is an already built MultipartBody, sent unchanged to updateProfileBody. pwdChanged reports
     * only success or failure.
     */
    fun changePassword(request: MultipartBody) {
        // Status 1 is posted before the service is created, so it stays at 1 if createService or
        // the call setup throws synchronously.
        status.postValue(1)
        createService(AccountApi::class.java)
                .updateProfileBody(request)
                .compose(RxUtil.ioMainTransformer())
                .`as`(RxUtil.autoDispose(lifecycleOwner))
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        status.postValue(6)
                        pwdChanged.postValue(true)
                    }

                    override fun onError(error: ApiException): Boolean {
                        status.postValue(3)
                        pwdChanged.postValue(false)
                        return false
                    }
                })
    }

}
