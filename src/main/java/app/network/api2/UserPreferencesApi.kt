/*
 * Retrofit endpoints that read and update the user's preferences at user/userPreferences, both as
 * suspend calls sending an Auth: true header and returning the raw Response for status checks.
 */
package app.network.api2

import io.garbebex.network.entity.content_videos_categories.ApiVideoContentCategoryResponse
import io.garbebex.network.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface UserPreferencesApi {
    @GET("user/userPreferences")
    @Headers("Auth: true")
    suspend fun getUserPreferences(): Response<BaseResponse<ApiVideoContentCategoryResponse>>

    /**
     * JvmSuppressWildcards keeps the map's value type as plain Object so Retrofit accepts the
     * body.
     */
    @Headers("Auth: true")
    @POST("user/userPreferences")
    suspend fun updateUserPreferences(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<BaseResponse<Unit>>
}
