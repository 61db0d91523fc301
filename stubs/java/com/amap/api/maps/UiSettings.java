// Stand-in for the AMap SDK (which map controls are shown).
package com.amap.api.maps;

/**
 * Holds only these four switches, unlike AMap's UiSettings, which also sets gestures and the logo.
 */
public final class UiSettings {
    private boolean scaleControls, zoomControls = true, compass, myLocationButton;

    public boolean isScaleControlsEnabled() {
        return scaleControls;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public boolean isCompassEnabled() {
        return compass;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
