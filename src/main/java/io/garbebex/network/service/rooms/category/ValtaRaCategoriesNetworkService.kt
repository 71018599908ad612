/*
 * Fetches feed categories for one feed type. It returns the response's data on success, otherwise
 * a failure built by the error mapper or from any thrown exception.
 */
package io.garbebex.network.service.rooms.category

import app.network.errors.ResponseErrorMapper
import app.feed.network.FeedCategoriesApi
import io.garbebex.network.entity.rooms.feed.ApiFeedCategoriesData
import io.garbebex.network.response.Either

internal class ValtaRaCategoriesNetworkService(
    private val errorMapper: ResponseErrorMapper,
    private val api: FeedCategoriesApi
) {

    suspend fun getFeedCategories(type: String): Either<ApiFeedCategoriesData> = try {
        val params = hashMapOf<String, Any>("feedType" to type)
        val response = api.fetchCategories(params)
        val data = response.body()?.data
        // A successful status with an empty body or null data still counts as a failure and goes
        // through the error mapper.
        if (response.isSuccessful && data != null) {
            Either(data)
        } else {
            Either.failure(errorMapper.parseError(response))
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }
}
