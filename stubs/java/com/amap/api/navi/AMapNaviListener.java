// Stand-in for the AMap SDK (what AMapNavi reports; the stand-in engine never fails to start and, with no
// movement to follow, never arrives).
package com.amap.api.navi;

import com.amap.api.navi.model.AMapCalcRouteResult;

public interface AMapNaviListener {
    void onInitNaviFailure();

    void onInitNaviSuccess();

    void onCalculateRouteSuccess(AMapCalcRouteResult result);

    void onCalculateRouteFailure(AMapCalcRouteResult result);

    void onArriveDestination();
}
