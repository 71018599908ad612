package app.profile.attributes

import app.deviceparams.DeviceParamsSource

/** The device parameters added to every analytics event (see CallAnalytics, GiftsAnalytic). */
class DeviceParams(private val source: DeviceParamsSource) {

    fun getParams(): Map<String, Any?> = source.read()
}
