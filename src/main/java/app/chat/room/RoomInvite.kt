package app.chat.room

import app.dispatch3.SwitchAction

/**
 * Plain value holder; equality compares all four fields, including accept.
 */
data class Store(
    val roomId: String,
    val roomImage: String,
    val message: String,
    val accept: SwitchAction
)

/** The quiz invite under the name the overlay, its collector and ActionLambda use (same four fields). */
typealias RoomInvite = Store
