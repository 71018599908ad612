package io.garbebex.valtara.domain.entity.room_asset

/**
 * Whether an owned room asset is in use.
 */
enum class AssetState {
    ACTIVE,
}
