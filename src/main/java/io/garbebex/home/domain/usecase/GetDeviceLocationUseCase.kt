/*
 * Requests the home widget from VideoFeedRepository using the device model and brand, country
 * code, androidId and selected language code, then caches what comes back. A returned token is
 * stored as a temporary token only while the session is not authorized. The location is always
 * serialized to preferences and published to locationState. The error field then decides whether
 * the caller gets failure or success, after the caching has already run.
 */
package io.garbebex.home.domain.usecase

import android.os.Build
import ads2.ConfigProvider as DispatcherProvider
import io.auth.data.credentials.CredentialsProvider
import io.garbebex.home.data.VideoFeedRepository
import io.garbebex.network.response.Either
import io.garbebex.settings.data.CountryCodeManagerImpl as CountryCodeProvider
import io.garbebex.storage.preferences.location.LocationStorageImpl as LocationPreferences
import io.profile.data.repository.UserSessionStore
import app.locale.language.LanguageSelector as TokenProvider
import location.model.DeviceLocation

class GetDeviceLocationUseCase(
    private val repository: VideoFeedRepository,
    private val settingsRepository: CountryCodeProvider,
    private val credentialsRepository: CredentialsProvider,
    private val tokenProvider: TokenProvider,
    private val profileRepository: UserSessionStore,
    private val locationPreferences: LocationPreferences,
    dispatcherProvider: DispatcherProvider
) {

    suspend operator fun invoke(): Either<Unit> {
        // Fetch home widget together with the device location
        val either = repository.getHomeWidget(
            Build.MODEL,
            settingsRepository.getCountryCode(),
            credentialsRepository.androidId,
            "1.1.6",
            Build.BRAND,
            tokenProvider.getSelectedLanguage().getCode()
        )

        // cache/update temp token
        val token = either.token
        // This is skipped when the response has no token or the profile is authorized, and
        // tempTokenState then keeps its previous value.
        if (token != null && !profileRepository.isAuthorized()) {
            credentialsRepository.put(token, "temp_token")
            credentialsRepository.tempTokenState.value = token
        }

        // cache device location
        val location = either.location
        // This runs before the error check, so it also happens when the response carries an error.
        locationPreferences.put(
            locationPreferences.json.encodeToString(
                DeviceLocation.serializer(),
                location
            ), "KEY_DEVICE_LOCATION"
        )

        // publish device location
        locationPreferences.locationState.value = location

        // returns the failure if the request failed, otherwise success
        val error = either.error
        return if (error != null) {
            Either.failure(error)
        } else {
            Either.success(Unit)
        }
    }
}
