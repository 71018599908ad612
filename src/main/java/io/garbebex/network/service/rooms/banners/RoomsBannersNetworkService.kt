/*
 * Fetches room banners for a room type and feed type through the banner API and wraps the outcome
 * in an Either. A list is returned only when the HTTP call succeeds, the body carries banner data
 * and an accepted code; other responses go through the error mapper, and any thrown exception
 * becomes a failure.
 */
package io.garbebex.network.service.rooms.banners

import app.banners.BannerApi
import app.network.errors.ResponseErrorMapper
import io.garbebex.network.entity.rooms.banners.ApiRoomsBanner
import io.garbebex.network.response.Either

class RoomsBannersNetworkService(
    private val networkClient: ResponseErrorMapper,
    private val requestSender: BannerApi
) {
    suspend fun getBannersDetails(
        roomType: String,
        feedType: String
    ): Either<List<ApiRoomsBanner>> {
        return try {
            val queryMap = hashMapOf(
                "roomType" to roomType,
                "feedType" to feedType
            )
            val response = requestSender.fetchBanners(queryMap)
            val body = response.body()
            val data = body?.data
            val roomsBanners = if (body == null || data == null) null else data.banners

            // A missing body leaves this null, and null is not in the accepted list.
            val statusCode = body?.code
            // Only 200, 201 and 204 count as success; anything else is mapped to an error
            if (!response.isSuccessful || body == null || roomsBanners == null || statusCode !in listOf(200, 201, 204)) {
                // The raw response goes to the mapper even when HTTP succeeded but the body failed
                // these checks.
                Either.failure(networkClient.parseError(response))
            } else {
                Either(roomsBanners)
            }
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }
}
