package io.common.ui.compose.modifier

/**
 * Press state of a bouncing button: Pressed while a pointer is down on it, Idle otherwise.
 */
enum class ButtonState {
    Idle,
    Pressed
}
