// Stand-in for the AMap SDK (a circle drawn on a map).
package com.amap.api.maps.model;

public final class Circle {
    public final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }
}
