package io.garbebex.valtara.domain.entity

/**
 * The picture-in-picture window of a room: created, back to full size, or dismissed.
 */
enum class PipState {
    Created,
    Maximized,
    Dismissed,
}
