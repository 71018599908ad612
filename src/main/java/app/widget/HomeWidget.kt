package app.widget

import location.model.DeviceLocation

/**
 * The home widget's answer: the device's location, the widget token and the error the server
 * reported, if any (HomeWidgetMapper builds it).
 */
class HomeWidget(val location: DeviceLocation, val token: String?, val error: Throwable?)
