/*
 * Wraps the room, product and gift HTTP calls that the app makes. Reads of products, categories,
 * effects and quick gifts go through the private either helper and return Either. buyEffect and
 * the map-based gift sends check only isSuccessful and return Either. The SendGiftsPayload
 * overloads and setUserProduct hand back api's own result unchanged. The map-based sends build a
 * request map and post it to apiService, velveTraGiftApi, selveRenGiftApi or videoRoomGiftApi. The
 * class keeps no mutable state, and no method needs another to be called first.
 */
package io.garbebex.network.service.rooms

import app.chat.network.DmApi
import app.network.errors.CylaRaErrorParser
import io.garbebex.network.response.Either
import selveren.SelveRenGiftApi
import app.products.ProductApi
import app.rooms.api.RoomApiService

/**
 * The gift sends that take a productId and a recipients list (below the api ones) let no
 * exception escape their try block: any Throwable becomes Either.failure, and every other
 * unsuccessful response is passed to errorMapper.parseError.
 *
 * Every method passes its arguments unchanged to the same-named call on api, and its return type
 * is inferred from that call, so changing an api signature changes this class's public types too.
 */
internal class RoomAssetsNetworkService(
    private val api: RoomAssetsApi,
    val errorMapper: CylaRaErrorParser,
    val apiService: ProductApi,
    val videoRoomGiftApi: RoomApiService,
    val selveRenGiftApi: SelveRenGiftApi,
    val velveTraGiftApi: DmApi
) : org.koin.core.component.KoinComponent {
        /**
         * This overload has no try block, so any exception from api.sendProfileGifts reaches the
         * caller, unlike the map-based sendProfileGifts further down. Here recipientUserId comes
         * before quantity, which is not the order used in sendVelveTraGifts.
         */
        suspend fun sendProfileGifts(sendGifts: SendGiftsPayload,
                                     recipientUserId: String,
                                     quantity: Int,
                                     itemType: String,
                                     userId: String,
                                     effectId: String?) =
                api.sendProfileGifts(sendGifts, recipientUserId, quantity, itemType, userId, effectId)

        /**
         * Not wrapped in either, so a failed response or an exception reaches the caller in
         * whatever form api gives it.
         */
        suspend fun setUserProduct(id: String, type: String, userId: String) =
                api.setUserProduct(id, type, userId)

        /**
         * A null type is forwarded as null, and api.getUserProducts decides what that means.
         */
        suspend fun getUserProducts(type: String?, userId: String) =
                either { api.getUserProducts(type, userId) }

        /**
         * categoryId, type and recipientUserId may each be null and are passed on without any
         * defaulting.
         */
        suspend fun getProducts(categoryId: String?, type: String?, userId: String, recipientUserId: String?) =
                either { api.getProducts(categoryId, type, userId, recipientUserId) }

        suspend fun getGiftCategories(type: String) =
                either { api.getGiftCategories(type) }

        suspend fun getEffect(type: String) =
                either { api.getEffect(type) }

        suspend fun getQuickGifts(type: String) =
                either { api.getQuickGifts(type) }

        /**
         * Takes no type argument, unlike getQuickGifts and getEffect.
         */
        suspend fun getQuickEffects() =
                either { api.getQuickEffects() }

        /**
         * Both ids are required here, while getProducts accepts a null recipientUserId.
         */
        suspend fun getQuickGiftsPersonalized(userId: String, recipientUserId: String) =
                either { api.getQuickGiftsPersonalized(userId, recipientUserId) }

        /**
         * The body is never read, so a successful reply yields Either(null), which explains the
         * Either<Nothing?> type. Unlike the either helper, a 2xx with an empty body counts as
         * success.
         */
        suspend fun buyEffect(id: String, type: String, userId: String): Either<Nothing?> = try {
                val response = api.buyEffect(id, type, userId)
                if (response.isSuccessful) Either(null) else Either.failure(errorMapper.parseError(response))
        } catch (e: Throwable) {
                Either.failure(e)
        }

        /**
         * Kotlin picks this overload or the map-based one from the first argument's type: a
         * SendGiftsPayload here, a String productId there.
         */
        suspend fun sendVelveTraGifts(sendGifts: SendGiftsPayload,
                                    itemType: String,
                                    recipientUserId: String,
                                    quantity: Int,
                                    userId: String,
                                    chatId: String?,
                                    effectId: String?) =
                api.sendVelveTraGifts(sendGifts, itemType, recipientUserId, quantity, userId, chatId, effectId)

        /**
         * callDuration and callId are required here, while the payload velveTra send takes a
         * nullable chatId and a quantity.
         */
        suspend fun sendSelveRenGifts(sendGifts: SendGiftsPayload,
                                         itemType: String,
                                         recipientUserId: String,
                                         callDuration: Int,
                                         userId: String,
                                         callId: String,
                                         effectId: String?) =
                api.sendSelveRenGifts(sendGifts, itemType, recipientUserId, callDuration, userId, callId, effectId)

        /**
         * There is no recipient parameter, and the gift goes to cylaRaId.
         */
        suspend fun sendCylaRaGifts(sendGifts: SendGiftsPayload,
                                       itemType: String,
                                       quantity: Int,
                                       userId: String,
                                       cylaRaId: String,
                                       effectId: String?) =
                api.sendCylaRaGifts(sendGifts, itemType, quantity, userId, cylaRaId, effectId)

        /**
         * effectId has a default but sits before required parameters. A caller that leaves it out
         * must pass videoRoomPremiumId and recipientUserId by name.
         */
        suspend fun sendVideoRoomGifts(sendGifts: SendGiftsPayload,
                                       itemType: String,
                                       userId: String,
                                       quantity: Int,
                                       videoRoomId: String,
                                       clientId: String,
                                       effectId: String? = null,
                                       videoRoomPremiumId: String,
                                       recipientUserId: String?) =
                api.sendVideoRoomGifts(sendGifts, itemType, userId, quantity, videoRoomId, clientId, effectId, videoRoomPremiumId, recipientUserId)

        /**
         * Has no senderUserId field, unlike the velveTra, selveRen and videoRoom map sends. The
         * recipients list goes into the map as the list object itself.
         */
        suspend fun sendCylaRaGifts(
            productId: String,
            recipients: ArrayList<String>,
            quantity: Int,
            roomId: String,
            type: String,
            planId: String
        ): Either<Unit> {
            return try {
                // The map is typed Any because quantity stays an Int while the ids are Strings.
                val request = hashMapOf<String, Any>(
                    "productId" to productId,
                    "recipientsUserIds" to recipients,
                    "quantity" to quantity,
                    "roomId" to roomId,
                    "planId" to planId,
                    "type" to type
                )
                val response = apiService.sendGifts(request)
                // Gift sends check only response.isSuccessful and never read the body, so success always
                // carries Unit.
                if (response.isSuccessful) {
                    Either(Unit)
                } else {
                    Either.failure(errorMapper.parseError(response))
                }
            } catch (error: Throwable) {
                Either.failure(error)
            }
        }

        /**
         * KoinComponent lookups made through this class resolve from the Koin instance this call
         * returns.
         */
        override fun getKoin(): org.koin.core.Koin = O7.c_2.t()

        // The reads' result as CoreV3NetworkService gives it: the body on a 2xx reply with a body,
        // else the parsed error; any throwable from the call becomes a failure.
        private inline fun <T> either(call: () -> CD.N_2<T>): Either<T> = try {
                // The lambda calls suspend api functions. That compiles only because either is
                // inline, so the call runs in the suspend caller's own body.
                val response = call()
                val body = response.body()
                if (response.isSuccessful && body != null) Either(body) else Either.failure(errorMapper.parseError(response))
        } catch (e: Throwable) {
                Either.failure(e)
        }

        /**
         * Same fields as the cylaRa map send plus senderUserId, posted through velveTraGiftApi
         * instead of apiService.
         */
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
                if (response.isSuccessful) {
                    Either(Unit)
                } else {
                    Either.failure(errorMapper.parseError(response))
                }
            } catch (error: Throwable) {
                Either.failure(error)
            }
        }

        /**
         * Builds the same seven fields as the velveTra map send but posts them through
         * selveRenGiftApi.
         */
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
                if (response.isSuccessful) {
                    Either(Unit)
                } else {
                    Either.failure(errorMapper.parseError(response))
                }
            } catch (error: Throwable) {
                Either.failure(error)
            }
        }

        /**
         * Takes the same parameters in the same order as the map-based sendCylaRaGifts, so callers
         * choose between the two only by name.
         */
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
                if (response.isSuccessful) {
                    Either(Unit)
                } else {
                    Either.failure(errorMapper.parseError(response))
                }
            } catch (error: Throwable) {
                Either.failure(error)
            }
        }

        /**
         * recipients is ArrayList<String?>, so null entries are allowed and go into the map as
         * they are. pollId and battleId are optional and are added only when non-null.
         */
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
                val request = hashMapOf<String, Any>(
                    "productId" to productId,
                    "senderUserId" to senderUserId,
                    "recipientsUserIds" to recipients,
                    "quantity" to quantity,
                    "roomId" to roomId,
                    "planId" to planId,
                    "type" to type
                )
                // pollId is turned into text. For example, 7 becomes "pollId" to "7", and a null
                // pollId leaves the key out of the map entirely.
                pollId?.let { request["pollId"] = "$it" }
                // battleId is already a String, so the template leaves its text unchanged. A null
                // battleId means no key is added.
                battleId?.let { request["battleId"] = "$it" }

                // This sends through RoomApiService.sendGift, a singular name, while the other map
                // sends call sendGifts.
                val response = videoRoomGiftApi.sendGift(request)
                if (response.isSuccessful) {
                    Either(Unit)
                } else {
                    Either.failure(errorMapper.parseError(response))
                }
            } catch (error: Throwable) {
                Either.failure(error)
            }
        }
}
