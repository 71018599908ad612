/*
 * Fetches the user's preferences as a video-category response and sends updated category and
 * language choices, turning each HTTP result into an Either. A call succeeds only when the HTTP
 * status is successful, the body is non-null, the body code is 200 and the data is non-null. Any
 * other response goes through the error parser, and a thrown exception becomes a failure.
 */
package io.garbebex.network.service.languages

import common.EmptyResult
import app.network.errors.ApiErrorParser
import io.garbebex.network.entity.content_videos_categories.ApiVideoContentCategoryResponse
import io.garbebex.network.response.Either
import app.network.api2.UserPreferencesApi

class LanguageNetworkCalls(
    private val errorMapper: ApiErrorParser,
    private val api: UserPreferencesApi
) {

    suspend fun getVideosCategories(): Either<ApiVideoContentCategoryResponse> {
       return try {
            val response = api.getUserPreferences()
            val body = response.body()
            val data = body?.data

            // All four checks must pass, so an HTTP 2xx whose body reports code 500 or carries
            // null data still goes to the error parser.
            if (response.isSuccessful && body!=null && body.code == 200 && data!=null) {
                Either(data)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (e: Throwable) {
            // Network and parsing exceptions are returned as a failure instead of propagating to
            // the caller.
            Either.failure(e)
        }
    }

    suspend fun updateSelectedVideosCategories(
        preferredLanguage: List<String>,
        categoryIds: List<String>,
        deviceId: String
    ): Either<EmptyResult> {
        // deviceId is always sent, while empty lists are left out. For example, categoryIds=[]
        // with preferredLanguage=["en"] sends only deviceId and preferredLanguage.
        val map = hashMapOf<String, Any>("deviceId" to deviceId)
        if (categoryIds.isNotEmpty()) {
            map["categoryIds"] = categoryIds
        }
        if (preferredLanguage.isNotEmpty()) {
            map["preferredLanguage"] = preferredLanguage
        }
        return try {
            val response = api.updateUserPreferences(map)
            val body = response.body()
            val data = body?.data

            if (response.isSuccessful && body!=null && body.code == 200 && data!=null) {
                // The data is checked only for presence and then dropped, so callers receive
                // EmptyResult.
                Either(EmptyResult)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (e: Throwable) {
            Either.failure(e)
        }
    }
}
