package callview

/**
 * A listener that the call overlay (CallUIController) tells once, through GenericAdapter, when it
 * clears its ringtone, notification and in-app call view.
 */
interface ChatEngineListener {
    fun GenericAdapter()
}
