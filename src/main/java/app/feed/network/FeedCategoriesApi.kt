/*
 * Declares one Retrofit GET to /categories that sends every map entry as a query parameter and
 * returns the raw wrapped response.
 */
package app.feed.network

import io.garbebex.network.entity.rooms.feed.ApiFeedCategoriesData
import io.garbebex.network.response.BaseResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface FeedCategoriesApi {
    @GET("/categories")
    suspend fun fetchCategories(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Response<BaseResponse<ApiFeedCategoriesData>>
}
