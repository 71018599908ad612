package io.garbebex.games.domain.entity

/**
 * Load state of a racing screen: nothing asked yet, loading, content shown, or failed.
 */
enum class UiState {
    Idle,
    Loading,
    Content,
    Error
}
