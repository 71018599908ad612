package app.events

import android.content.Context

/**
 * An event a call-session screen acts on: [OpenStore] opens the diamond store, any other event is
 * shown as its [message]. (GUESS: written from SelveRenSessionDetailsActivity's use, the only caller.)
 */
sealed class ViewEvent {

    /** The text shown for this event. */
    open fun message(context: Context): String = ""

    /** Opens the diamond store. */
    object OpenStore : ViewEvent()
}
