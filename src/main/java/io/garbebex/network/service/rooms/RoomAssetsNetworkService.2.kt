package io.garbebex.network.service.rooms

import app.chat.network.DmApi
import app.network.errors.CylaRaErrorParser
import io.garbebex.network.entity.effects.ApiAssetId
import io.garbebex.network.entity.effects.ApiRoomEffect
import io.garbebex.network.response.BaseResponse
import io.garbebex.network.response.Either
import selveren.SelveRenGiftApi
import app.products.ProductApi
import app.rooms.api.RoomApiService

/**
 * No public method lets an exception escape its try block. Any Throwable becomes Either.failure,
 * and every other unsuccessful response is passed to errorMapper.parseError.
 */
class RoomAssetsNetworkService(
    val errorMapper: CylaRaErrorParser,
    val apiService: ProductApi,
    val videoRoomGiftApi: RoomApiService,
    val selveRenGiftApi: SelveRenGiftApi,
    val velveTraGiftApi: DmApi
) : nD.a_2 {

    suspend fun buyEffect(productId: String, planId: String, roomId: String?): Either<String> {
        return try {
            val request = hashMapOf<String, Any>("productId" to productId, "planId" to planId)
            // A null roomId leaves the key out of the map instead of sending a null value.
            roomId?.let { request["roomId"] = it }
            val response = apiService.buyEffect(request)
            // The ApiAssetId type argument is erased at runtime, so this cast only checks for
            // BaseResponse. A payload of another class throws ClassCastException, and the catch
            // turns that into a failure.
            val body = response.b as BaseResponse<ApiAssetId>?
            val data = body?.data
            // response.a.e() alone is not enough here. A missing body or missing data also goes
            // through errorMapper, so a success always carries an asset id string.
            if (response.a.e() && body != null && data != null) {
                Either(data.assetId.toString())
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun getEffect(effectId: String): Either<ApiRoomEffect> {
        return try {
            val request = hashMapOf<String, Any>("effectId" to effectId)
            val response = apiService.getEffect(request)
            val data = response.b as ApiRoomEffect?
            if (response.a.e() && data != null) {
                Either(data)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun getGiftCategories(userId: String): Either<List<*>>  {
        return try {
            val request = hashMapOf<String, Any>("userId" to userId)
            val response = apiService.getGiftCategories(request)
            // A null payload counts as failure even when response.a.e() holds, while an empty list
            // is success. The cast checks only that the payload is a List, not what its elements
            // are.
            val data = response.b as List<*>?
            if (response.a.e() && data != null) {
                Either(data)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun getProducts(userId: String, type: String?, categoryId: String?, acquireMode: String?): Either<List<*>> {
        return try {
            val request = hashMapOf<String, Any>("userId" to userId)
            // Each optional filter is added only when it is non-null, so an absent filter is a
            // missing key, not a null entry.
            type?.let { request["type"] = it }
            categoryId?.let { request["categoryId"] = it }
            acquireMode?.let { request["acquireMode"] = it }
            val response = apiService.getProducts(request)
            val data = response.b as List<*>?
            if (response.a.e() && data != null) {
                Either(data)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun getQuickEffects(): Either<List<*>> {
        return try {
            // No parameters are sent, but an empty map is still passed.
            val request = emptyMap<String, String>()
            val response = apiService.getQuickEffects(request)
            val data = response.b as List<*>?
            if (response.a.e() && data != null) {
                Either(data)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun getQuickGifts(userId: String): Either<List<*>>  {
        return try {
            // includeAdsGift is always sent as true, and callers have no way to change it.
            val request = hashMapOf<String, Any>("userId" to userId, "includeAdsGift" to true)
            val response = apiService.getQuickGifts(request)
            val data = response.b as List<*>?
            if (response.a.e() && data != null) {
                Either(data)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun getQuickGiftsPersonalized(roomId: String, source: String): Either<List<*>> {
        return try {
            val request = hashMapOf<String, Any>("roomId" to roomId, "source" to source)
            val response = apiService.getQuickGiftsPersonalized(request)
            val data = response.b as List<*>?
            if (response.a.e() && data != null) {
                Either(data)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun getUserProducts(userId: String, type: String?): Either<List<*>>  {
        return try {
            val request = hashMapOf<String, Any>("userId" to userId)
            type?.let { request["type"] = it }
            val response = apiService.getUserProducts(request)
            val data = response.b as List<*>?
            if (response.a.e() && data != null) {
                Either(data)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun sendCylaRaGifts(
        productId: String,
        recipients: ArrayList<String>,
        quantity: Int,
        roomId: String,
        type: String,
        planId: String
    ): Either<Unit> {
        return try {
            // Unlike the paid DM, private call and video room sends, this request carries no
            // senderUserId.
            val request = hashMapOf<String, Any>(
                "productId" to productId,
                "recipientsUserIds" to recipients,
                "quantity" to quantity,
                "roomId" to roomId,
                "planId" to planId,
                "type" to type
            )
            val response = apiService.sendGifts(request)
            // Gift sends check only response.a.e() and never read the body, so success always
            // carries Unit.
            if (response.a.e()) {
                Either(Unit)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    override fun getKoin(): mD.a_2 = O7.c_2.t()

    suspend fun sendVelveTraGifts(
        productId: String,
        senderUserId: String,
        recipients: ArrayList<String>,
        quantity: Int,
        roomId: String,
        type: String,
        planId: String
    ): Either<Unit> {
        return try {
            val request = hashMapOf<String, Any>(
                "productId" to productId,
                "senderUserId" to senderUserId,
                "recipientsUserIds" to recipients,
                "quantity" to quantity,
                "roomId" to roomId,
                "planId" to planId,
                "type" to type
            )
            val response = velveTraGiftApi.sendGifts(request)
            if (response.a.e()) {
                Either(Unit)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun sendSelveRenGifts(
        productId: String,
        senderUserId: String,
        recipients: ArrayList<String>,
        quantity: Int,
        roomId: String,
        type: String,
        planId: String
    ): Either<Unit> {
        return try {
            // The map type allows null values, but every value put in it here is non-null.
            val request = hashMapOf<String, Any?>(
                "productId" to productId,
                "senderUserId" to senderUserId,
                "recipientsUserIds" to recipients,
                "quantity" to quantity,
                "roomId" to roomId,
                "planId" to planId,
                "type" to type
            )
            val response = selveRenGiftApi.sendGifts(request)
            if (response.a.e()) {
                Either(Unit)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun sendProfileGifts(
        productId: String,
        recipients: ArrayList<String>,
        quantity: Int,
        roomId: String,
        type: String,
        planId: String
    ): Either<Unit> {
        return try {
            // This uses the same apiService.sendGifts endpoint as sendCylaRaGifts. Only the
            // fixed "source" of "profile" and "feedType" of "1" set the two requests apart, and
            // "1" is sent as a string, not a number.
            val request = hashMapOf<String, Any>(
                "planId" to planId,
                "type" to type,
                "roomId" to roomId,
                "productId" to productId,
                "quantity" to quantity,
                "recipientsUserIds" to recipients,
                "source" to "profile",
                "feedType" to "1"
            )
            val response = apiService.sendGifts(request)
            if (response.a.e()) {
                Either(Unit)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun sendVideoRoomGifts(
        productId: String,
        senderUserId: String,
        recipients: ArrayList<String?>,
        quantity: Int,
        roomId: String,
        type: String,
        planId: String,
        pollId: Int?,
        battleId: String?
    ): Either<Unit> {
        return try {
            // recipients may contain null ids, and they are put into the list without filtering.
            val request = hashMapOf<String, Any>(
                "productId" to productId,
                "senderUserId" to senderUserId,
                "recipientsUserIds" to recipients,
                "quantity" to quantity,
                "roomId" to roomId,
                "planId" to planId,
                "type" to type
            )
            // pollId goes out as its decimal string, so 42 becomes "42". A null pollId or battleId
            // leaves its key out entirely.
            pollId?.let { request["pollId"] = "$it" }
            battleId?.let { request["battleId"] = "$it" }

            val response = videoRoomGiftApi.sendGift(request)
            if (response.a.e()) {
                Either(Unit)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }

    suspend fun setUserProduct(assetId: String, userId: String, roomId: String): Either<Unit> {
        return try {
            val request = hashMapOf<String, Any>("assetId" to assetId, "userId" to userId, "roomId" to roomId)
            val response = apiService.setUserProduct(request)
            if (response.a.e()) {
                Either(Unit)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (error: Throwable) {
            Either.failure(error)
        }
    }
}
