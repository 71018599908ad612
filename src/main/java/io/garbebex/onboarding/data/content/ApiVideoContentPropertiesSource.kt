/*
 * Builds VideoContentProperties from the onboarding repository's video content categories, mapping
 * its languages and categories through the two mappers.
 */
package io.garbebex.onboarding.data.content

import mapper.InterestCategoryMapper
import mapper.VideoContentLanguageMapper
import model.VideoContentProperties
import onboarding.OnboardingRepository
import util.mapList

class ApiVideoContentPropertiesSource(
    val onboardingRepository: OnboardingRepository,
    val videoContentLanguageMapper: VideoContentLanguageMapper,
    val interestCategoryMapper: InterestCategoryMapper
) {
    suspend operator fun invoke(): VideoContentProperties {
        // If getOrNull gives null, or either list is null, that part becomes an empty list, so a
        // result is still returned.
        val languageAndCategoriesData = onboardingRepository.getVideoContentCategories().getOrNull()
        val videoLanguages = languageAndCategoriesData?.languages?.mapList(videoContentLanguageMapper) ?: listOf()
        val categories = languageAndCategoriesData?.categories?.mapList(interestCategoryMapper) ?: listOf()
        return VideoContentProperties(videoLanguages, categories)
    }
}
