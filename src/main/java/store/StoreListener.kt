package store

/**
 * The gift/diamond store's answers to the game room screen (GameRoomFragment) about a pending
 * gift request: confirmed, dismissed, cancelled, or the gift dialog closed.
 */
interface StoreListener {
    fun onConfirm()
    fun onDismiss()
    fun onCancel()
    fun onGiftDialogClosed()
}
