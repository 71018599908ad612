package feedprovider

import feedcategory.CategoryFilterPolicy
import feedcategory.FeedCategoryProvider
import feed.provider.FeedRepository
import io.profile.data.repository.UserSessionStore
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.provider.feed.category.impl.FeedLiveCategoryProviderImpl
import repository.FeedCategoriesRepository

/**
 * Makes the category provider of each home tab (one per media type) and keeps every provider it
 * made, so that a category chosen on one tab can be handed to all of them. It is the feed repository the view models
 * ask Koin for (app.di13.ViewModelFactory 7 hands a FeedRepository to HomeLiveViewModel's provider factory).
 */
class FeedCategoryProviderFactory(
    private val repository: FeedCategoriesRepository,
    private val profileRepository: UserSessionStore,
    private val filterPolicy: CategoryFilterPolicy,
) : FeedRepository {
    @JvmField
    val providers = mutableListOf<FeedCategoryProvider>()

    fun create(roomMediaType: RoomMediaType): FeedLiveCategoryProviderImpl =
        FeedLiveCategoryProviderImpl(roomMediaType, repository, profileRepository, filterPolicy).also { providers.add(it) }
}
