/*
 * Supplies feed categories, subcategories and filters for each room media type, with a local
 * database as the cache and a network service as the source. getCategories picks the path. Without
 * forceRefresh it reads the database and goes to the server only when that gives an empty feed.
 * With forceRefresh it fetches from the server, appends static filters to every category's filter
 * list, writes the result to the database, and falls back to the cached rows when the server gives
 * nothing. getFilters and getSubCategories read only the database, so they see what the last
 * successful refresh stored.
 */
package io.garbebex.valtara.data.repository.impl

import android.app.Application
import apimapper.ApiFeedCategoriesMapper
import app.valtara.mapping.FeedFilterMapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.database.factory.DatabaseProvider
import app.filter.mapper.CategoryEntityMapper
import app.filter.mapper.FilterEntityMapper
import entitymapper.MediaTypeEntityMapper
import entitymapper.SubCategoryEntityMapper
import app.featureconfig.RemoteFeatureConfig
import app.liveroom.event.FeedCategoryData
import feed.model.FeedCategoryEntity
import feed.model.FeedFilterEntity
import feed.model.EntityFeedFilterOption
import feed.model.FeedSectionEntity
import io.garbebex.database.entity.feed.EntityFeedFilterOptionType
import io.garbebex.database.entity.feed.EntityFeedFilterType
import io.garbebex.database.entity.feed.EntityFeedViewType
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.network.entity.rooms.feed.ApiFeedFilter
import io.garbebex.network.response.Either
import io.garbebex.network.service.rooms.category.ValtaRaCategoriesNetworkService
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedCategoryViewType
import io.valtara.domain.entity.feed.FeedFilter
import io.valtara.domain.entity.feed.FeedFilterOptionType
import io.valtara.domain.entity.feed.FeedFilterType
import io.valtara.domain.entity.feed.FeedSubCategory
import io.valtara.domain.entity.room.RoomMediaType
import javax.inject.Inject
import javax.inject.Singleton
import mapper.FeedMapper
import repository.FeedCategoriesRepository

@Singleton
internal class FeedCategoriesRepositoryImpl @Inject constructor(
    private val application: Application,
    private val featureConfigRepository: RemoteFeatureConfig,
    private val categoryApiService: ValtaRaCategoriesNetworkService,
    private val apiCategoryMapper: ApiFeedCategoriesMapper,
    private val apiFilterMapper: FeedFilterMapper,
    private val databaseProvider: DatabaseProvider,
    private val categoryEntityMapper: CategoryEntityMapper,
    private val filterEntityMapper: FilterEntityMapper,
    private val subCategoryEntityMapper: SubCategoryEntityMapper,
    private val mediaTypeMapper: MediaTypeEntityMapper,
    feedMapper: FeedMapper
) : FeedCategoriesRepository {
    /**
     * Reads cached category rows for the mapped media type and hands the original type back to the
     * entity mapper for each row; no network call is made here.
     */
    suspend fun fetchCategoriesFromDb(type: RoomMediaType): List<FeedCategory> {
        return databaseProvider.getDatabase().feedDao().getCategories(mediaTypeMapper.map(type))
            .map { categoryEntity -> categoryEntityMapper.map(categoryEntity, type) }
    }

    /**
     * Turns the media type into the short code the category endpoint expects and maps the response
     * into FeedCategoryData; any type not listed sends an empty code.
     */
    suspend fun fetchFromServer(type: RoomMediaType): Either<FeedCategoryData> {
        val mediaType = when(type) {
            RoomMediaType.Audio -> "LR"
            RoomMediaType.Video -> "AR"
            RoomMediaType.Chat -> "DM"
            RoomMediaType.SelveRen -> "PC"
            else -> ""
        }
        val either = categoryApiService.getFeedCategories(mediaType)

        return either.map {
            apiCategoryMapper.map(it)
        }
    }

    override suspend fun getCategories(
        type: RoomMediaType,
        forceRefresh: Boolean
    ): Either<List<FeedCategory>> {
        // data is reassigned on every branch before the final check; errorCause stays null on the
        // cache path and is used only when the final data is empty.
        var data: FeedCategoryData
        var errorCause: Throwable? = null
        if (forceRefresh.not()) {
            val categories = fetchCategoriesFromDb(type)
            data = FeedCategoryData(categories)
            // An empty cache triggers one forced refresh; the recursion stops there because the
            // forceRefresh branch never calls getCategories again.
            if (data.isEmptyFeed()) {
                return getCategories(type, true)
            }
        } else {
            val result = fetchFromServer(type)
            // A failed fetch becomes an empty FeedCategoryData, so the check below sends it to the
            // cache fallback while errorCause keeps the failure for the final result.
            data = result.getOrNull() ?: FeedCategoryData()
            errorCause = result.exceptionOrNull()
            if (data.isEmptyFeed().not()) {
                // Static filters come from remote config, or from the bundled asset when that is unavailable
                val feature = try {
                    // A null from parseFeature and an exception from it both lead to the asset;
                    // the TypeToken keeps the List<ApiFeedFilter> element type, which a plain
                    // class literal would lose to erasure.
                    featureConfigRepository.parseFeature(
                        feature = GarbebexFeature.FEED_STATIC_FILTER_DATA,
                        type = object : TypeToken<List<ApiFeedFilter>>() {}.type
                    ) ?: readStaticFilters()
                } catch (e: Throwable) {
                    readStaticFilters()
                }
                val staticFilters = feature.map {
                    apiFilterMapper.map(
                        it
                    )
                }
                // Every category key gets the same static filters after its server filters; for
                // example, a category with 2 server filters and 3 static ones ends up with 5, in
                // that order. Categories with no key in data.filters get none.
                val filters = data.filters.mapValues { filters ->
                    filters.value + staticFilters
                }
                val mediaType = mediaTypeMapper.map(type)
                val updatedData = FeedCategoryData(
                    categories = data.categories,
                    subCategories = data.subCategories,
                    filters = filters
                )
                // Writes categories, subcategories and filters in entity form, each tagged with
                // the mapped media type; the subcategory and filter maps are flattened so each row
                // stores its map key as parentCategory, the key that getSubCategories and
                // getFilters later query by.
                databaseProvider.getDatabase().feedDao().updateCategories(
                    mediaType = mediaType,
                    categories = updatedData.categories.map { category ->
                        FeedCategoryEntity(
                            name = category.name,
                            title = category.title,
                            iconUrl = category.iconUrl,
                            viewType = when (category.viewType) {
                                // The when has no else branch, so adding a FeedCategoryViewType
                                // value stops this from compiling until it is mapped here; the
                                // same holds for the filter and option type mappings below.
                                FeedCategoryViewType.Grid -> EntityFeedViewType.Grid
                                FeedCategoryViewType.List -> EntityFeedViewType.List
                            },
                            isEnabled = category.filtersAllowed,
                            mediaType = mediaType,
                        )
                    },
                    subCategories = updatedData.subCategories.flatMap { (key, subCategories) ->
                        subCategories.map { subCategory ->
                            FeedSectionEntity(
                                name = subCategory.name,
                                parentCategory = key,
                                viewType = when (subCategory.viewType) {
                                    FeedCategoryViewType.Grid -> EntityFeedViewType.Grid
                                    FeedCategoryViewType.List -> EntityFeedViewType.List
                                },
                                title = subCategory.title,
                                mediaType = mediaType
                            )
                        }
                    },
                    filters = updatedData.filters.flatMap { (key, filters) ->
                        filters.map { filter ->
                            FeedFilterEntity(
                                name = filter.name,
                                title = filter.title,
                                filterType = when (filter.type) {
                                    // Filter and option types are mapped one to one, so the stored
                                    // rows keep the server's single/multi and single/all
                                    // distinctions.
                                    FeedFilterType.Single -> EntityFeedFilterType.Single
                                    FeedFilterType.Multi -> EntityFeedFilterType.Multi
                                },
                                options = filter.options.map { option ->
                                    EntityFeedFilterOption(
                                        name = option.name,
                                        title = option.title,
                                        type = when (option.optionType) {
                                            FeedFilterOptionType.Single -> EntityFeedFilterOptionType.Single
                                            FeedFilterOptionType.All -> EntityFeedFilterOptionType.All
                                        }
                                    )
                                },
                                mediaType = mediaType,
                                parentCategory = key
                            )
                        }
                    }
                )
                // The returned categories are the ones just written, not a fresh read from the
                // database.
                data = updatedData
            } else {
                // Nothing usable from the server: fall back to the cached categories
                data = FeedCategoryData(fetchCategoriesFromDb(type))
            }
        }
        // Success carries only the category list; an empty result fails with the recorded server
        // error if there is one, otherwise with a generic exception.
        return if (data.isEmptyFeed().not())
            Either.success(data.categories)
        else
            Either.failure(errorCause ?: Exception("Can't fetch categories"))
    }

    override suspend fun getFilters(
        category: FeedCategory,
        type: RoomMediaType
    ): List<FeedFilter> {
        // Filters are looked up by the category's name under the mapped media type; a null DAO
        // result becomes an empty list, and entities the mapper turns into null are dropped.
        return databaseProvider.getDatabase().feedDao()
            .getFilters(mediaTypeMapper.map(type), category.name).orEmpty().mapNotNull {
                filterEntityMapper.map(it)
            }
    }

    override suspend fun getSubCategories(
        parentCategory: String,
        type: RoomMediaType
    ): List<FeedSubCategory> {
        // Database-only lookup keyed by media type and parent category name, so it returns the
        // rows stored by the last refresh of that media type.
        return databaseProvider.getDatabase().feedDao().getSubCategories(mediaTypeMapper.map(type),
            parentCategory
        ).map {
            subCategoryEntityMapper.map(it)
        }
    }

    fun readStaticFilters(): List<ApiFeedFilter> {
        // use closes the reader once the whole asset is read as text, before any parsing starts.
        val staticFilters: String? = application.assets.open(
            "feed/feed_static_filters_astro.txt"
        ).bufferedReader().use {
            it.readText()
        }
        // An empty asset or malformed JSON gives an empty list, so a bad asset leaves categories
        // with only their server filters.
        if (staticFilters.isNullOrEmpty()) return emptyList()
        return try {
            Gson().fromJson<List<ApiFeedFilter>>(
                staticFilters,
                object : TypeToken<List<ApiFeedFilter>>() {}.type
            )
        } catch (ex: Throwable) {
            emptyList()
        }
    }
}
