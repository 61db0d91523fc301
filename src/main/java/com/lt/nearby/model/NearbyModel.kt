/*
 * Runs a text search for places through MapManager, sorted by distance, and reports it through two
 * LiveData streams. status goes to 1 when the query starts and to 6 when its callback arrives.
 * poiList gets the results only on code 1000.
 */
package com.lt.nearby.model

import androidx.lifecycle.MutableLiveData
import com.lt.base.dto.nearby.SearchPoiReq
import com.lt.base.lifecycle.BaseModel
import com.lt.thirdpartysdk.MapManager
import com.lt.thirdpartysdk.bean.MapPoiInfo

class NearbyModel : BaseModel() {
    val poiList = MutableLiveData<List<MapPoiInfo>>()

    fun searchPoi(searchPoiReq: SearchPoiReq) {
        // 1 marks a running request
        status.postValue(1)
        MapManager.queryPoiByText(
            searchPoiReq.searchKey,
            searchPoiReq.mapLocation,
            searchPoiReq.pageSize,
            searchPoiReq.page,
            5000000,
            searchPoiReq.city,
            isDistanceSort = true
        ) { poiList, code ->
            // 6 marks the request as finished
            status.postValue(6)
            if (code == 1000) {
                this@NearbyModel.poiList.postValue(poiList)
            } else {
                // Any other code posts null rather than keeping earlier results, so observers must
                // accept a null list.
                this@NearbyModel.poiList.postValue(null)
            }
        }
    }
}
