// Stand-in for the AMap SDK (forward geocoding result; the app only names it in its listener).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
