// Stand-in for the AMap SDK (only named in the route listener; the app plans driving routes only).
package com.amap.api.services.route;

public class BusRouteResult {
}
