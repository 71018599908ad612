package io.garbebex.network.service.rooms

import com.google.gson.annotations.SerializedName

/**
 * The body of RoomAssetsApi's gift sends: what the repository's sends carry beyond the query
 * values (item type, quantity, sender, room/chat/call). Field names from the repository's
 * arguments; the keys of productId / recipientsUserIds as the map-bodied sends write them, the
 * rest GUESSED from the names.
 */
class SendGiftsPayload(
    @SerializedName("productId") val assetId: String,
    @SerializedName("recipientsUserIds") val toIds: List<String>,
    @SerializedName("commentText") val commentText: String? = null,
    @SerializedName("displayText") val displayText: String? = null,
    @SerializedName("voiceCode") val voiceCode: Int? = null,
    @SerializedName("voiceCodeText") val voiceCodeText: String? = null,
)
