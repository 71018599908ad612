package io.garbebex.network.service.rooms

/**
 * Every method passes its arguments unchanged to the same-named call on api, and its return type
 * is inferred from that call, so changing an api signature changes this class's public types too.
 */
internal class RoomAssetsNetworkService(private val api: RoomAssetsApi) {
        /**
         * Neighbouring String parameters come in a different order in each send method, so a
         * positional caller can swap two IDs without a compile error; named arguments avoid this.
         */
        suspend fun sendProfileGifts(sendGifts: SendGiftsPayload,
                                     recipientUserId: String,
                                     quantity: Int,
                                     itemType: String,
                                     userId: String,
                                     effectId: String?) =
                api.sendProfileGifts(sendGifts, recipientUserId, quantity, itemType, userId, effectId)

        suspend fun setUserProduct(id: String, type: String, userId: String) =
                api.setUserProduct(id, type, userId)

        suspend fun getUserProducts(type: String, userId: String) =
                api.getUserProducts(type, userId)

        suspend fun getProducts(categoryId: String, type: String, userId: String, recipientUserId: String) =
                api.getProducts(categoryId, type, userId, recipientUserId)

        suspend fun getGiftCategories(type: String) =
                api.getGiftCategories(type)

        suspend fun getEffect(type: String) =
                api.getEffect(type)

        suspend fun getQuickGifts(type: String) =
                api.getQuickGifts(type)

        suspend fun getQuickEffects() =
                api.getQuickEffects()

        suspend fun getQuickGiftsPersonalized(userId: String, recipientUserId: String) =
                api.getQuickGiftsPersonalized(userId, recipientUserId)

        suspend fun buyEffect(id: String, type: String, userId: String) =
                api.buyEffect(id, type, userId)

        suspend fun sendVelveTraGifts(sendGifts: SendGiftsPayload,
                                    itemType: String,
                                    recipientUserId: String,
                                    quantity: Int,
                                    userId: String,
                                    chatId: String?,
                                    effectId: String?) =
                api.sendVelveTraGifts(sendGifts, itemType, recipientUserId, quantity, userId, chatId, effectId)

        /**
         * callDuration takes the place the other send methods give to quantity.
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
         * Unlike the other send methods, this one takes no recipientUserId.
         */
        suspend fun sendCylaRaGifts(sendGifts: SendGiftsPayload,
                                       itemType: String,
                                       quantity: Int,
                                       userId: String,
                                       cylaRaId: String,
                                       effectId: String?) =
                api.sendCylaRaGifts(sendGifts, itemType, quantity, userId, cylaRaId, effectId)

        /**
         * effectId defaults to null but required parameters follow it, so it can only be left out
         * when the later arguments are named.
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
}
