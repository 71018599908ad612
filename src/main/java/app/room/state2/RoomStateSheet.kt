package app.room.state2

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * A rewarded ad for the asset [assetId] is loaded and ready: the room screen shows [sheet].
 */
class RoomStateSheet(val assetId: String, val sheet: RewardedAd) : FocusState()
