package app.feed.network

import io.garbebex.network.annotation.HttpGet
import io.garbebex.network.annotation.QueryParam
import io.garbebex.network.entity.rooms.feed.ApiFeedCategoriesData
import io.garbebex.network.response.ApiResponse
import io.garbebex.network.response.BaseResponse

interface FeedCategoriesApi {
    /**
     * Each map entry is sent as a query parameter on this GET request.
     */
    @HttpGet("/categories")
    suspend fun fetchCategories(@QueryParam params: Map<String, Any>): ApiResponse<BaseResponse<ApiFeedCategoriesData>>
}
