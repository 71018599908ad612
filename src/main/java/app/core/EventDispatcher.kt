package app.core

/** Tells start listeners that it started, and forgets removed ones (profile.installer.AppIntegrationHelper). */
interface EventDispatcher {
    fun notifyStarted(listener: StartListener)

    fun onListenerRemoved(callback: StartListener)
}
