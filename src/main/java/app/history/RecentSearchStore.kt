/*
 * Stores recent-search POIs as one Gson JSON string under a single preferences key.
 * loadRecentSearch parses that string back into a list, and saveRecentSearch serialises the list
 * or clears it. A missing or blank value means there is no history.
 */
package app.history

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lt.thirdpartysdk.bean.MapPoiInfo
import app.util.PrefsHelper

/**
 * 封装"最近搜索"记录的存取逻辑
 */
object RecentSearchStore {

    private const val KEY_REM_SEARCH_ADDRESS = "remSearchAddress"

    /**
     * 读取最近搜索列表
     */
    @JvmStatic
    fun loadRecentSearch(): List<MapPoiInfo>? {
        val prefs = PrefsHelper.getInstance()
        val json = prefs.getString(KEY_REM_SEARCH_ADDRESS, "")
        // A missing or empty value gives a new empty list rather than null.
        return if (json.isNullOrEmpty()) {
            ArrayList()
        } else {
            val type = object : TypeToken<List<MapPoiInfo>>() {}.type
            Gson().fromJson<List<MapPoiInfo>>(json, type)
        }
    }

    /**
     * 保存最近搜索列表（空列表时清空）
     */
    @JvmOverloads
    fun saveRecentSearch(addressList: List<MapPoiInfo>?) {
        // A null list and an empty list both clear the stored value, so the next load returns an
        // empty list.
        if (addressList == null || addressList.isEmpty()) {
            PrefsHelper.getInstance()
                .enableApplyMode()
                .putString(KEY_REM_SEARCH_ADDRESS, "")
        } else {
            val json = Gson().toJson(addressList)
            PrefsHelper.getInstance()
                .enableApplyMode()
                .putString(KEY_REM_SEARCH_ADDRESS, json)
        }
    }
}
