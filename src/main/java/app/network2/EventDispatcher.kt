package app.network2

import org.json.JSONArray

class EventDispatcher(val kind: Int) : EventListener {
    /**
     * Elements must be Function0 when kind is 0 and EventListener otherwise; a mismatched element
     * throws ClassCastException during dispatch.
     */
    val listeners: ArrayList<Any> = ArrayList()

    override fun onEvents(events: JSONArray, isRealTime: Boolean) {
        when (kind) {
            // Runs the callbacks once when the batch holds an "App Launched" event
            0 -> {
                val size = events.length()
                for (i in 0..<size) {
                    val event = events.getJSONObject(i)
                    if (event.optString("evtName") == "App Launched" && isRealTime) {
                        for (listener in listeners) {
                            (listener as Function0<*>).invoke()
                        }
                        // One match is enough, so a batch with several launch events still fires
                        // each callback only once.
                        break
                    }
                }
            }
            // Forwards the batch to every registered listener
            else -> {
                for (listener in listeners) {
                    (listener as EventListener).onEvents(events, isRealTime)
                }
            }
        }
    }
}
