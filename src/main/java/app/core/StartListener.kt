package app.core

/** Told when a dispatcher starts (app.core.EventDispatcher.notifyStarted). */
interface StartListener {
    fun onStart()
}
