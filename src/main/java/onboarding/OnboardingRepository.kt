package onboarding

import io.garbebex.network.entity.content_videos_categories.ApiVideoContentCategoryResponse
import io.garbebex.network.response.Either
import io.garbebex.network.service.languages.LanguageNetworkCalls

/**
 * The onboarding's video content choices from the api (the user preferences call).
 */
class OnboardingRepository(val networkCalls: LanguageNetworkCalls) {
    suspend fun getVideoContentCategories(): Either<ApiVideoContentCategoryResponse> = networkCalls.getVideosCategories()
}
