/*
 * Defines the two visibility modes a gift can have: private or public.
 */
package io.garbebex.valtara.domain.entity.room_asset

enum class GiftMode {

    PRIVATE,

    PUBLIC
}
