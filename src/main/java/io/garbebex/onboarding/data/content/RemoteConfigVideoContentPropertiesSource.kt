/*
 * Builds VideoContentProperties from two remote feature config strings, the default video
 * languages and the default video categories. Gson parses each one as a JSON list of API entities,
 * which is then mapped to domain models. The two parts are parsed separately, so a bad languages
 * string still leaves the categories in place.
 */
package io.garbebex.onboarding.data.content

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.featureconfig.RemoteFeatureConfig
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.network.entity.content_videos_categories.ApiInterestCategory
import io.garbebex.network.entity.content_videos_categories.ApiVideoContentLanguage
import mapper.InterestCategoryMapper
import mapper.VideoContentLanguageMapper
import model.VideoContentProperties
import util.mapList

class RemoteConfigVideoContentPropertiesSource(
    private val remoteFeatureConfig: RemoteFeatureConfig,
    private val gson: Gson,
    private val videoContentLanguageMapper: VideoContentLanguageMapper,
    private val interestCategoryMapper: InterestCategoryMapper
) {
    // Malformed JSON in the remote config falls back to an empty list
    suspend operator fun invoke(): VideoContentProperties {
        val videoLanguageJsonString = remoteFeatureConfig.getStringValue(GarbebexFeature.DEFAULT_VIDEO_LANGUAGES)
        // runCatching also catches exceptions thrown by the mapper. An empty string skips parsing,
        // and the JSON literal null parses to null, which likewise becomes an empty list.
        val videoLanguage = runCatching {
            if (videoLanguageJsonString.isNotEmpty()) {
                // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson
                // builds ApiVideoContentLanguage items rather than plain maps.
                val type = object : TypeToken<List<ApiVideoContentLanguage>>() {}.type
                gson.fromJson<List<ApiVideoContentLanguage>?>(videoLanguageJsonString, type)?.mapList(videoContentLanguageMapper)
                ?: emptyList()
            } else {
                emptyList()
            }
        }
        val interestCategoryJsonString = remoteFeatureConfig.getStringValue(GarbebexFeature.DEFAULT_VIDEO_CATEGORIES)
        val categories = runCatching {
            if (interestCategoryJsonString.isNotEmpty()) {
                val type = object : TypeToken<List<ApiInterestCategory>>() {}.type
                gson.fromJson<List<ApiInterestCategory>?>(interestCategoryJsonString, type)?.mapList(interestCategoryMapper)
                    ?: emptyList()
            } else {
                emptyList()
            }
        }
        return VideoContentProperties(videoLanguage.getOrNull() ?: emptyList(), categories.getOrNull() ?: emptyList())
    }
}
