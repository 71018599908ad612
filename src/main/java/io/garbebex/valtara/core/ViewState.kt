package io.garbebex.valtara.core

/**
 * What a screen shows: nothing yet (IDLE), a spinner, the loaded content, an empty placeholder,
 * an error, or content ready to be shown.
 */
enum class ViewState {
    IDLE,
    LOADING,
    CONTENT,
    NO_CONTENT,
    ERROR,
    READY,
}
