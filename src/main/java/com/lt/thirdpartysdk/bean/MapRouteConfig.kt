/*
 * Groups start, target and nullable route icon drawables with a route color resource.
 */
package com.lt.thirdpartysdk.bean

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class MapRouteConfig(@DrawableRes val startIcon: Int, @DrawableRes val tragetIcon: Int, @DrawableRes val routeIcon: Int?, @ColorRes val routeColor: Int)
