package app.adapter3

/**
 * What a text row reports a tap to: the adapter that made it, through its item callback.
 */
interface ItemCallback {
    val onItemClick: ((String) -> Unit)?
}
