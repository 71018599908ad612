package io.garbebex.onboarding.data.interest

import android.app.Application
import android.provider.Settings
import common.EmptyResult
import io.garbebex.network.response.Either
import io.garbebex.network.service.languages.LanguageNetworkCalls

/**
 * Saves the onboarding choices (content languages and interest categories) through the user
 * preferences call, for this device.
 */
class InterestRepository(
    private val networkCalls: LanguageNetworkCalls,
    private val application: Application,
) {
    suspend fun saveInterests(preferredLanguage: List<String>, categoryIds: List<String>): Either<EmptyResult> {
        val deviceId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        return networkCalls.updateSelectedVideosCategories(preferredLanguage, categoryIds, deviceId)
    }
}
