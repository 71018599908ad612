package room.feed

/**
 * Whether the creator's video card can be set, and whether it is shown (only when it can be set).
 */
data class VCardState(
    val canBeSet: Boolean,
    val isVisible: Boolean
)
