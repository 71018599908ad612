package io.garbebex.valtara.ui.view.calls.chat.input

/**
 * The chat input's controller as app.home.ui.ActionDispatcher kind 17 uses it: it is refreshed,
 * then marked as refreshed. Nothing in the app shows what a refresh does, so implementers say.
 */
interface ChatInputController {
    var refreshed: Boolean

    fun refresh()
}
