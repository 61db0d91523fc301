// Stand-in for the AMap SDK (outcome of a route calculation: code 0 and the route's length, or code -1 when a start or end is missing).
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int errorCode;
    private final int lengthMetres;

    public AMapCalcRouteResult(int errorCode, int lengthMetres) {
        this.errorCode = errorCode;
        this.lengthMetres = lengthMetres;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getAllLength() {
        return lengthMetres;
    }
}
