package io.garbebex.valtara.domain.entity.room_asset

/**
 * How an asset is acquired.
 * */
enum class AssetAcquireMode {
    /**
     * Needs neither payment nor an ad to be acquired.
     */
    Free,

    Paid,

    /**
     * The asset is acquired by watching an ad.
     * */
    Ads
}
