package io.garbebex.help.ui.chat.component.bubble

/**
 * Where a chat bubble's arrow sits; BubbleArrowDrawer draws by ordinal: left or right edge at the given height, or
 * left or right edge at the bottom.
 */
enum class ArrowDirection {
    Left,
    Right,
    BottomLeft,
    BottomRight
}
