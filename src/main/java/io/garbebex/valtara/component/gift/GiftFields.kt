package io.garbebex.valtara.component.gift

import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.valtara.domain.entity.dm.VelveTraMember

// The names GiftManager reads on the room entities, over the fields that hold them.

internal val ChatParticipant.id: String get() = userId

internal val VelveTraMember.id: String get() = userId

internal val VelveTraMember.avatar: String get() = avatarUrl

internal val RoomAsset.name: String get() = effect.title

/** The asset's id on the provider side, as the admire callback reports it. */
internal val RoomAsset.providerResourceId: String get() = assetId

/** A room asset records no sender; the purchase event goes out with an empty one. */
internal val RoomAsset.senderId: String get() = ""

internal val AssetActivePlan.costInInr: Int get() = costInr

/** The plan id that the analytics report an asset under. */
internal val AssetActivePlan.assetIdForError: String get() = id
