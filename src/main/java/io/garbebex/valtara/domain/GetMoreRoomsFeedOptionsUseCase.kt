/*
 * Derives a FeedOptions from the current one by keeping its category and setting the subcategory
 * to the name that the live category provider returns for that category. If there are no current
 * options, it returns null.
 */
package io.garbebex.valtara.domain

import feedcategory.FeedCategoryProvider
import feed.provider.FeedRepository
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.provider.feed.category.impl.FeedLiveCategoryProviderImpl

class GetMoreRoomsFeedOptionsUseCase(
    private val feedRepository: FeedRepository
) {
    suspend fun getFeedOptions(
        feedCategoryProvider: FeedCategoryProvider,
        currentFeedOptions: FeedOptions?
    ): FeedOptions? {
        currentFeedOptions?.let { feedOptions ->
            val currentCategory = feedOptions.category
            // The provider must be a FeedLiveCategoryProviderImpl, because this cast accepts no
            // other type.
            val nextCategory = (feedCategoryProvider as FeedLiveCategoryProviderImpl)
                .getAllSubcategory(currentCategory)
            return FeedOptions(
                category = currentCategory,
                subCategory = nextCategory.name
            )
        }
        return null
    }
}
