package io.garbebex.valtara.ui.home.dm

/**
 * Told when the home tab strip starts and stops a smooth scroll (HomePaidChatFragment's
 * TabChangeListener holds the pager's touches meanwhile). Only the members its implementer names.
 */
interface OnSmoothScrollListener {
    fun onSmoothScrollStarted()

    fun onSmoothScrollStopped()
}
