/*
 * Keeps the signed-in user as a single in-memory UserInfoBean, loaded from the default preferences
 * when the object is first used and written back as JSON under the key "userBean". When no user is
 * held, the getters return empty strings, 0 or false. The setters and the two update methods
 * change fields only when a user is present, then save the whole object; with no user they do
 * nothing. setUser and clear replace or drop the user and save that result, and clear stores an
 * empty string that the loader later reads as no user.
 */
package app.user.session

import com.lt.base.bean.PersonalInfoBean
import com.lt.base.bean.UserCenterBean
import com.lt.base.bean.UserInfoBean

import app.util.PrefsHelper
import app.core.base.util.fromJson2
import app.core.base.util.toJson2

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * 用户会话管理器
 * 负责管理用户登录状态和用户信息
 */
object UserSessionManager {
    
    /**
     * Set when the object is first accessed, so the cache is read once per process; after that,
     * only setUser, clear and the setters change what is held.
     */
    private var userBean: UserInfoBean? = loadUserFromCache()
    
    /**
     * 从缓存加载用户信息
     */
    fun loadUserFromCache(): UserInfoBean? {
        val encJson = PrefsHelper.defaultName().getString("userBean", "")
        // A missing key and a stored empty string both mean no user. If parsing fails, clear wipes
        // the stored value and null is returned.
        return if (!encJson.isNullOrEmpty()) {
            try {
                encJson.fromJson2(UserInfoBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                clear()
                null
            }
        } else {
            null
        }
    }
    
    /**
     * 获取用户Token
     */
    @JvmStatic
    fun getToken(): String = userBean?.token ?: ""
    
    /**
     * 获取用户头像
     */
    @JvmStatic
    fun getAvatar(): String = userBean?.avatar ?: ""
    
    /**
     * 获取用户昵称
     */
    @JvmStatic
    fun getNickname(): String = userBean?.nickname ?: ""
    
    /**
     * 是否已绑定手机号
     */
    @JvmStatic
    fun isBindPhone(): Boolean {
        // False when no user is held; otherwise the result is the bean's isBindPhone flag.
        return userBean != null && userBean!!.isBindPhone!!
    }
    
    /**
     * 获取用户性别
     */
    @JvmStatic
    fun getSex(): Int = userBean?.sex ?: 0
    
    /**
     * 获取用户手机号
     */
    @JvmStatic
    fun getPhone(): String {
        return userBean?.phone ?:""
    }
    
    /**
     * 获取用户ID
     */
    @JvmStatic
    fun getUserId(): String = userBean?.userId ?: ""
    
    /**
     * 设置用户昵称
     */
    fun setNickname(nick:String) {
        // apply runs only for a non-null user, so calls made before setUser or after clear are
        // ignored and nothing is written.
        userBean?.apply {
            nickname = nick
            saveToCache(userBean)
        }
    }
    fun setPhone(phone:String) {
        userBean?.apply {
            this.phone = phone
            saveToCache(userBean)
        }
    }
    
    /**
     * 设置用户头像
     */
    fun setAvatar(avatar:String) {
        userBean?.apply {
            this.avatar = avatar
            saveToCache(userBean)
        }
    }
    
    /**
     * 设置用户性别
     */
    fun setSex(sex:Int) {
        userBean?.apply {
            this.sex = sex
            saveToCache(userBean)
        }
    }
    
    /**
     * 设置用户ID
     */
    fun setUserId(userId:String) {
        userBean?.apply {
            this.userId = userId
            saveToCache(userBean)
        }
    }

    /**
     * 使用用户中心信息更新用户信息
     */
    fun updateFromUserCenter(userCenterBean: UserCenterBean) {
        // Copies the profile and account fields in one pass and saves once; the token and any
        // fields not listed keep their values.
        userBean?.apply {
            phone = userCenterBean.mobile
            avatar = userCenterBean.avatar
            nickname = userCenterBean.nickname
            
            integral = userCenterBean.integral
            balance = userCenterBean.balance
            couponCount = userCenterBean.coupon_count
            carNumber = userCenterBean.car_number
            
            saveToCache(userBean)
        }
    }

    /**
     * 更新用户个人信息（从个人信息接口）
     */
    fun updateFromPersonalInfo(personalInfo: PersonalInfoBean) {
        // The field names differ between the two beans, e.g. cellphone goes to phone and imgurl
        // goes to avatar.
        userBean?.apply {
            this.userId = personalInfo.user_id
            this.sex = personalInfo.sex
            this.phone = personalInfo.cellphone
            this.avatar = personalInfo.imgurl
            this.nickname = personalInfo.nick_name
            
            saveToCache(userBean)
        }
    }
    
    /**
     * 检查是否已登录，未登录时清除用户信息
     */
    fun isLoggedIn(): Boolean = (!userBean?.token.isNullOrEmpty()).also {
        if (!it)clearIfPresent()
    }

    fun clearIfPresent(){
        // The null check avoids rewriting the preference when there is nothing to clear.
        if (userBean!=null)clear()
    }
    
    /**
     * 保存当前用户信息到缓存
     */
    fun saveCurrentUser(avatarUrl: String? = null) {
        // Saves the held user unchanged; when no user is held, nothing is written.
        userBean?.let { bean ->
            saveToCache(bean)
        }
    }
    
    /**
     * 设置用户信息并保存到缓存
     */
    fun setUser(userBean: UserInfoBean?) {
        // The field is set before the save, so the getters return the new user right away.
        this.userBean = userBean
        saveToCache(userBean)
    }
    
    /**
     * 清除用户信息
     */
    fun clear() {
        userBean = null
        saveToCache(null)
    }
    
    /**
     * 保存用户信息到缓存
     */
    @JvmOverloads
    private fun saveToCache(userBean: UserInfoBean?) {
        // A null user is stored as an empty string instead of removing the key, which matches the
        // empty check in loadUserFromCache.
        if (userBean != null) {
            PrefsHelper.defaultName().enableApplyMode().putString("userBean", userBean.toJson2())
        } else {
            PrefsHelper.defaultName().enableApplyMode().putString("userBean", "")
        }
    }
}
