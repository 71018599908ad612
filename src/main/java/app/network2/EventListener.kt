package app.network2

import org.json.JSONArray

/**
 * Receives each batch of analytics events; isRealTime tells a live batch from a replayed one.
 */
interface EventListener {
    fun onEvents(events: JSONArray, isRealTime: Boolean)
}
