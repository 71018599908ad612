/*
 * Bundles a location, a token and an error, any of which may be null.
 */
package io.garbebex.network.entity.widget

class ApiHomeWidgetData(val location: ApiDeviceLocation?, val token: String?, val error: Throwable?)
