package app.config2

import app.sensor.motion.api.LocationCallback

/** The screen that currently receives indoor positions; a screen clears it when it closes. */
object LocationManager {
    private var listener: LocationCallback? = null

    fun setListener(listener: LocationCallback?) {
        this.listener = listener
    }
}
