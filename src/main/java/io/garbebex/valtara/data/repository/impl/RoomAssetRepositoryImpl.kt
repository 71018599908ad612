/*
 * Loads room assets (gifts, owned products, quick gifts, effects, quick-effect sections and gift
 * categories) from RoomAssetsNetworkService, and sends gifts, buys effects and applies products
 * through the same service. The read methods share one shape: call the service, map the payload
 * with one of the injected mappers on success, and otherwise put the result's exception into
 * Either.failure. Most calls pass the value of c_2.T(userSessionProvider) to the service as the
 * user or sender id. The send methods choose an endpoint by media type or by call site, and most
 * of them reduce the response to plain success or failure. Remote feature config is read only by
 * getQuickGifts, where it picks between two endpoints.
 */
package io.garbebex.valtara.data.repository.impl

import com.bumptech.glide.c_2
import app.contract.GiftRepository
import app.featureconfig.RemoteFeatureConfig
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.domain.entity.room_asset.GiftMode
import io.garbebex.valtara.domain.entity.room_asset.GiftSource
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.domain.entity.RoomProductCategory
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.service.rooms.RoomAssetsNetworkService
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomMediaType
import app.valtara.mapping.AssetSectionsMapper
import app.valtara.mapping.RoomAssetMapper
import app.valtara.mapping.RoomEffectMapper
import app.valtara.mapping.RoomProductCategoryMapper
import app.valtara.mapping.SubripParser
import auth.AccessTokens

/**
 * Holds no mutable state: every field is an injected val, so each call works only from its
 * arguments and these collaborators.
 */
internal class RoomAssetRepositoryImpl(
  private val roomAssetService: RoomAssetsNetworkService,
  private val roomEffectMapper: RoomEffectMapper,
  private val userSessionProvider: AccessTokens,
  private val roomAssetMapper: RoomAssetMapper,
  private val productCategoryMapper: RoomProductCategoryMapper,
  private val quickEffectMapper: AssetSectionsMapper,
  private val featureConfig: RemoteFeatureConfig
) : GiftRepository {

  /**
   * Both filters are optional. A null assetType sends null as the type name, categoryId is passed
   * as given, and the last service argument is always null here. Because this method catches
   * Throwable, any exception becomes a failure instead of reaching the caller, including one
   * thrown by the mapper.
   */
  override suspend fun getAssets(assetType: AssetType?, categoryId: String?): Either<List<RoomAsset>> {
    return try {
      val userId = c_2.T(userSessionProvider)
      val result = roomAssetService.getProducts(categoryId, assetType?.let { SubripParser.assetTypeName(it) }, userId, null)
      when {
        result.isSuccess -> {
          val response = result.getOrThrow().map { apiRoomAsset ->
            roomAssetMapper.toRoomAsset(apiRoomAsset)
          }
          Either.success(response)
        }
        else -> Either.failure(result.exceptionOrNull()!!)
      }
    } catch (ex: Throwable) {
      Either.failure(ex)
    }
  }

  /**
   * The asset type is fixed to GIFT and the acquire mode to the string form of
   * AssetAcquireMode.Paid. Only InvalidResponseBodyException is turned into a failure; other
   * exceptions reach the caller.
   */
  override suspend fun getGifts(roomId: String): Either<List<RoomAsset>> {
    return try {
      val userId = c_2.T(userSessionProvider)
      val result = roomAssetService.getProducts(userId, SubripParser.assetTypeName(AssetType.GIFT), roomId, AssetAcquireMode.Paid.toString())
      when {
        result.isSuccess -> {
          val response = result.getOrThrow().map { apiRoomAsset ->
            roomAssetMapper.toRoomAsset(apiRoomAsset)
          }
          Either.success(response)
        }
        else -> Either.failure(result.exceptionOrNull()!!)
      }
    } catch (ex: InvalidResponseBodyException) {
      Either.failure(ex)
    }
  }

  /**
   * Lists the current user's own products. A null type sends no type name, so the service receives
   * no type filter.
   */
  override suspend fun getMyAssets(type: AssetType?): Either<List<RoomAsset>> {
    return try {
      val userId = c_2.T(userSessionProvider)
      val result = roomAssetService.getUserProducts(type?.let { SubripParser.assetTypeName(it) }, userId)
      when {
        result.isSuccess -> {
          val response = result.getOrThrow().map { apiRoomAsset ->
            roomAssetMapper.toRoomAsset(apiRoomAsset)
          }
          Either.success(response)
        }
        else -> Either.failure(result.exceptionOrNull()!!)
      }
    } catch (ex: InvalidResponseBodyException) {
      Either.failure(ex)
    }
  }

  override suspend fun getQuickGifts(roomId: String, source: GiftSource): Either<List<RoomAsset>> {
    return try {
      val result = when {
        // When the personalized flag is on, roomId and a source name go to the personalized
        // endpoint. Otherwise only the user id is sent and roomId is not used. The source when has
        // no else branch, so a new GiftSource value will not compile until it is given a name
        // here.
        featureConfig.isEnabled(GarbebexFeature.QUICK_GIFTING_PERSONALIZED) -> {
          // Source identifier sent to the personalized quick gifts endpoint
          val sourceName = when (source) {
            GiftSource.LiveRoom -> "live-room"
            GiftSource.CylaRa -> "audio-room"
            GiftSource.SelveRen -> "private-call"
            GiftSource.Chat -> "chat"
            GiftSource.Feed -> "feed"
          }
          roomAssetService.getQuickGiftsPersonalized(roomId, sourceName)
        }
        else -> roomAssetService.getQuickGifts(c_2.T(userSessionProvider))
      }
      when {
        result.isSuccess -> {
          val response = result.getOrThrow().map { apiRoomAsset ->
            roomAssetMapper.toRoomAsset(apiRoomAsset)
          }
          Either.success(response)
        }
        else -> Either.failure(result.exceptionOrNull()!!)
      }
    } catch (ex: InvalidResponseBodyException) {
      Either.failure(ex)
    }
  }

  /**
   * This method has no try block, so exceptions from getEffect or from the mapper reach the
   * caller. The single effect is mapped as a whole, not item by item.
   */
  override suspend fun getRoomEffect(effectId: String): Either<RoomEffect> {
    val result = roomAssetService.getEffect(effectId)
    return when {
      result.isSuccess -> {
        val response = roomEffectMapper.toRoomEffect(result.getOrThrow())
        Either.success(response)
      }
      else -> Either.failure(result.exceptionOrNull()!!)
    }
  }

  /**
   * Audio rooms go to sendCylaRaGifts without the sender id. Every other media type goes to
   * sendVideoRoomGifts with the sender id and null for the last two arguments. In both cases the
   * recipient ids are copied into a new ArrayList, and map { null } drops the response body so the
   * result fits Either<Nothing?>.
   */
  override suspend fun sendGifts(
    asset: RoomAsset,
    toMembers: List<RoomMember>,
    count: Int,
    commentText: String,
    mediaType: RoomMediaType,
    libraryType: String,
    displayText: String,
    voiceCode: Int?,
    voiceCodeText: String,
  ): Either<Nothing?> {
    return try {
      val fromId = c_2.T(userSessionProvider)
      if (mediaType == RoomMediaType.Audio) {
        val result = roomAssetService.sendCylaRaGifts(
          asset.id, ArrayList(toMembers.map { it.userId }), count, commentText, libraryType, displayText,
        ).map { null }
        result
      } else {
        val result = roomAssetService.sendVideoRoomGifts(
          asset.id, fromId, ArrayList<String?>(toMembers.map { it.userId }), count, commentText, libraryType, displayText,
          null, null
        ).map { null }
        result
      }
    } catch (ex: InvalidResponseBodyException) {
      Either.failure(ex)
    }
  }

  // The room scenario's send (SendGift): audio rooms go through the room product send, the others
  // through the video room's, which also carries the sender, poll and battle.
  override suspend fun sendGifts(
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
  ): Either<Unit> {
    // The recipient ids are collected once for both branches. The video branch copies them again
    // because it takes an ArrayList<String?>.
    val recipients = ArrayList(to.map { it.userId })
    // There is no try block here, so exceptions from either service call reach the caller. The
    // service's Either is returned unchanged, and gift.assetId is sent rather than the id field
    // used by the other overload.
    return if (mediaType == RoomMediaType.Audio) {
      roomAssetService.sendCylaRaGifts(gift.assetId, recipients, amount, roomId, chipType, type)
    } else {
      roomAssetService.sendVideoRoomGifts(
        gift.assetId, c_2.T(userSessionProvider), ArrayList<String?>(recipients), amount, roomId, chipType, type,
        pollId, battleId
      )
    }
  }

  /**
   * Sends with the library type fixed to "ROOM_PRODUCT" instead of taking it from the caller. The
   * response body is dropped with map { null }.
   */
  override suspend fun sendProfileGift(
    asset: RoomAsset,
    members: List<RoomMember>,
    count: Int,
    commentText: String,
    displayText: String
  ): Either<Nothing?> {
    return try {
      val fromId = c_2.T(userSessionProvider)
      val result = roomAssetService.sendProfileGifts(
        asset.id, ArrayList(members.map { it.userId }), count, commentText, "ROOM_PRODUCT", displayText,
      ).map { null }
      result
    } catch (ex: InvalidResponseBodyException) {
      Either.failure(ex)
    }
  }

  /**
   * Unlike sendProfileGift, this passes the sender id and the caller's libraryType to the service.
   * The mapped Either is the try expression's value.
   */
  override suspend fun sendVelveTraGifts(
    asset: RoomAsset,
    members: List<RoomMember>,
    count: Int,
    commentText: String,
    displayText: String,
    libraryType: String
  ): Either<Nothing?> {
    return try {
      val fromId = c_2.T(userSessionProvider)
      roomAssetService.sendVelveTraGifts(
        asset.id, fromId, ArrayList(members.map { it.userId }), count, commentText, libraryType, displayText,
      ).map { null }
    } catch (ex: InvalidResponseBodyException) {
      Either.failure(ex)
    }
  }

  /**
   * Has the same argument order as sendVelveTraGifts, but calls a different service endpoint. Only
   * InvalidResponseBodyException is turned into a failure.
   */
  override suspend fun sendSelveRenGifts(
    asset: RoomAsset,
    members: List<RoomMember>,
    count: Int,
    commentText: String,
    displayText: String,
    libraryType: String
  ): Either<Nothing?> {
    return try {
      val fromId = c_2.T(userSessionProvider)
      roomAssetService.sendSelveRenGifts(
        asset.id, fromId, ArrayList(members.map { it.userId }), count, commentText, libraryType, displayText,
      ).map { null }
    } catch (ex: InvalidResponseBodyException) {
      Either.failure(ex)
    }
  }

  /**
   * The service's result is returned unchanged; only InvalidResponseBodyException is wrapped as a
   * failure.
   */
  override suspend fun buyAsset(roomId: String, effectId: String, planId: String): Either<Nothing?> {
    return try {
      val result = roomAssetService.buyEffect(roomId, effectId, planId)
      result
    } catch (ex: InvalidResponseBodyException) {
      Either.failure(ex)
    }
  }

  /** Applies the asset in the room through the set-user-product call, for the current user. */
  override suspend fun applyRoomAsset(assetId: String, roomId: String): Either<Unit> = try {
    val response = roomAssetService.setUserProduct(assetId, roomId, c_2.T(userSessionProvider))
    // An unsuccessful response is turned into an exception by the service's errorMapper, so the
    // failure carries whatever that mapper parses from the response.
    if (response.isSuccessful) Either.success(Unit) else Either.failure(roomAssetService.errorMapper.parseError(response))
  } catch (e: Throwable) {
    Either.failure(e)
  }

  /**
   * The mapper returns a LinkedHashMap, so callers iterate the sections in the order the mapper
   * inserted them. Each String key holds that section's list of assets.
   */
  override suspend fun getQuickEffects(): Either<LinkedHashMap<String, List<RoomAsset>>> {
    return try {
      val result = roomAssetService.getQuickEffects()
      when {
        result.isSuccess -> {
          val response = quickEffectMapper.toAssetSections(result.getOrThrow())
          Either.success(response)
        }
        else -> Either.failure(result.exceptionOrNull()!!)
      }
    } catch (ex: InvalidResponseBodyException) {
      Either.failure(ex)
    }
  }

  /**
   * Categories are requested for the current user id, and each one is mapped on its own with
   * productCategoryMapper. As in the other reads, only InvalidResponseBodyException is caught.
   */
  override suspend fun getGiftCategories(): Either<List<RoomProductCategory>> {
    return try {
      val userId = c_2.T(userSessionProvider)
      val result = roomAssetService.getGiftCategories(userId)
      when {
        result.isSuccess -> {
          val response = result.getOrThrow().map { apiRoomProductCategory ->
            productCategoryMapper.map(apiRoomProductCategory)
          }
          Either.success(response)
        }
        else -> Either.failure(result.exceptionOrNull()!!)
      }
    } catch (ex: InvalidResponseBodyException) {
      Either.failure(ex)
    }
  }

}
