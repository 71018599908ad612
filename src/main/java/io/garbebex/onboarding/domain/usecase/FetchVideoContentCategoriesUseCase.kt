package io.garbebex.onboarding.domain.usecase

import com.google.gson.reflect.TypeToken
import contentcategories.ContentCategoriesLoader
import io.garbebex.network.entity.content_videos_categories.ApiInterestCategory
import io.garbebex.network.entity.content_videos_categories.ApiVideoContentLanguage
import io.garbebex.onboarding.data.content.ApiVideoContentPropertiesSource
import io.garbebex.onboarding.data.content.RemoteConfigVideoContentPropertiesSource
import io.profile.api.domain.entity.ContentCategory
import mapper.VideoContentLanguageMapper
import model.VideoContentProperties

/**
 * Loads the video content languages and categories
 */
class FetchVideoContentCategoriesUseCase(
    private val apiSource: ApiVideoContentPropertiesSource,
    private val remoteSource: RemoteConfigVideoContentPropertiesSource,
    private val loader: ContentCategoriesLoader
) {

    /**
     * Loads content categories from api, remote source and finally the local store
     */
    suspend operator fun invoke(): VideoContentProperties {
        // The sources are tried in order: API, then remote config, then the local store.
        var result = apiSource()
        // A source is used only if both its languages and its categories are non-empty. Otherwise
        // the next source's result replaces it entirely.
        if(result.languages.isEmpty() || result.categories.isEmpty()) {
            // try to load from remote source
            result = remoteSource()
            if(result.languages.isEmpty() || result.categories.isEmpty()) {
                // try to load from local store
                result = loadLocal()
            }
        }
        // The local result is returned even when both of its lists are empty.
        return VideoContentProperties(result.languages, result.categories)
    }

    /**
     * The categories alone, as the interests screen (ContentCategoryViewModel) asks for them; [showStatus] (onboarding
     * rather than update mode) changes nothing in what is loaded.
     */
    suspend operator fun invoke(showStatus: Boolean): List<ContentCategory> = invoke().categories

    private fun loadLocal(): VideoContentProperties {
        // An item that fails to map is dropped, so one bad entry does not empty the whole list.
        val languages =  loader.localStore.items.mapNotNull {
            runCatching {
                ApiVideoContentLanguage(
                    id = it.language,
                    language = it.title,
                    elanguage = it.name
                ).let(VideoContentLanguageMapper::map)
            }.getOrNull()
        }
        // Any failure while reading or parsing the JSON gives an empty category list, and so does
        // a null parse result.
        val categories = runCatching {
            val json = loader.readCategoriesJson()
            val type = object : TypeToken<List<ApiInterestCategory>>() {}.type
            (loader.gson.fromJson<List<ApiInterestCategory>>(json, type) ?: emptyList()).map {
                loader.interestCategoryMapper.convert(it)
            }
        }.getOrDefault(listOf())
        return VideoContentProperties(languages, categories)
    }
}
