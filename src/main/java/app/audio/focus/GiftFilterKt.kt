package app.audio.focus

import app.room.asset2.GiftRequest
import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode

/**
 * @return true if the gift is not [AssetAcquireMode.Ads]
 */
fun isNotAdGift(gift: GiftRequest): Boolean {
  // Any acquire mode other than Ads counts as a non-ad gift.
  return gift.asset.acquireMode != AssetAcquireMode.Ads
}
