/*
 * Supplies one user's reviews to Android Paging in pages of ten, keyed by 1-based page number; any
 * failed result or thrown exception becomes an error result.
 */
package io.garbebex.profile.domain.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.analytics.AnalyticsTracker
import app.review3.ReviewItem

class ReviewPagingSource(
    private val repository: AnalyticsTracker,
    private val userID: String,
) : PagingSource<Int, ReviewItem>() {

    private val pageSize = 10
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReviewItem> {
        return try {
            val page = params.key ?: 1

            val result = repository.getReview(page, pageSize, userID)
            if (result.exceptionOrNull() == null) {
                val reviews = result.getOrThrow()

                // A page shorter than ten ends paging; e.g. 7 reviews on page 3 gives nextKey
                // null, while exactly 10 asks for page 4.
                LoadResult.Page(
                    data = reviews,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (reviews.size < pageSize) null else page + 1
                )
            } else {
                LoadResult.Error(Exception("Failed to load reviews"))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes a refresh start again from page 1, since a missing key is read as 1 above.
     */
    override fun getRefreshKey(state: PagingState<Int, ReviewItem>): Int? = null
}
