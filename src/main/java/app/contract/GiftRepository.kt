package app.contract

import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.domain.entity.room_asset.GiftMode
import io.garbebex.valtara.domain.entity.room_asset.GiftSource
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.domain.entity.RoomProductCategory
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect
import io.garbebex.network.response.Either
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomMediaType

/**
 * What the app asks of its gift repository; the data layer implements it.
 */
interface GiftRepository {
    /** categoryId: the store category whose assets are asked for (null: any category). */
    suspend fun getAssets(assetType: AssetType?, categoryId: String? = null): Either<List<RoomAsset>>

    suspend fun getGifts(roomId: String): Either<List<RoomAsset>>

    suspend fun getMyAssets(type: AssetType?): Either<List<RoomAsset>>

    suspend fun getQuickGifts(roomId: String, source: GiftSource): Either<List<RoomAsset>>

    suspend fun getRoomEffect(effectId: String): Either<RoomEffect>

    suspend fun sendGifts(
        asset: RoomAsset,
        toMembers: List<RoomMember>,
        count: Int,
        commentText: String,
        mediaType: RoomMediaType,
        libraryType: String,
        displayText: String,
        voiceCode: Int?,
        voiceCodeText: String,
    ): Either<Nothing?>

    /**
     * A room's gift send (the room scenario SendGift's form): [type] is the asset plan's id,
     * [chipType] the product type; a null [pollId] / [battleId] leaves that key out.
     */
    suspend fun sendGifts(
        gift: RoomAsset,
        to: List<RoomMember>,
        amount: Int,
        roomId: String,
        mediaType: RoomMediaType,
        mode: GiftMode,
        type: String,
        chipType: String,
        pollId: Int?,
        battleId: String?,
    ): Either<Unit>

    suspend fun sendProfileGift(
        asset: RoomAsset,
        members: List<RoomMember>,
        count: Int,
        commentText: String,
        displayText: String,
    ): Either<Nothing?>

    suspend fun sendVelveTraGifts(
        asset: RoomAsset,
        members: List<RoomMember>,
        count: Int,
        commentText: String,
        displayText: String,
        libraryType: String,
    ): Either<Nothing?>

    suspend fun sendSelveRenGifts(
        asset: RoomAsset,
        members: List<RoomMember>,
        count: Int,
        commentText: String,
        displayText: String,
        libraryType: String,
    ): Either<Nothing?>

    suspend fun buyAsset(roomId: String, effectId: String, planId: String): Either<Nothing?>

    /** Applies one of the user's assets in the room. */
    suspend fun applyRoomAsset(assetId: String, roomId: String): Either<Unit>

    suspend fun getQuickEffects(): Either<LinkedHashMap<String, List<RoomAsset>>>

    suspend fun getGiftCategories(): Either<List<RoomProductCategory>>
}
