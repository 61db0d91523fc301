// Stand-in for the AMap SDK (listener of the navigation view's own buttons; the stand-in view has none, so it never calls them).
package com.amap.api.navi;

public interface AMapNaviViewListener {
    void onNaviCancel();

    boolean onNaviBackClick();
}
