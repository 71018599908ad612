package io.valtara.domain.entity.room

/**
 * Whether entering a room costs diamonds.
 */
enum class RoomType {
    FREE,
    PAID
}
