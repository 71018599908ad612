/*
 * Starts the install referrer flow as soon as it is constructed, on its own scope running on
 * Dispatchers.Default. It checks a stored flag, reads the referrer through
 * GooglePlayInstallReferrerSource, and sends the referrer fields plus a device token to the
 * analytics repository. The flag is set only after a successful send. A failed read or send is
 * therefore tried again the next time this class is constructed, while a successful send is never
 * repeated.
 */
package io.garbebex.app.components.initialization.installreferrer

import analytics.AnalyticsHolder
import android.content.Context
import io.profile.data.repository.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import referrer.Referrer
import utm.UtmValueStorage
import kotlin.coroutines.CoroutineContext

/**
 * Dependency that handle processing Install referrer. It initiate referrer process during the app start.
 *
 */
class InstallReferrerDependency(context: Context) : KoinComponent, CoroutineScope {

    /**
     * With a SupervisorJob, one failing child coroutine does not cancel the scope or the other
     * children.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    private val referralApi by inject<AnalyticsHolder>()
    private val userRepository by inject<UserManager>()
    private val pendingReferrer by inject<UtmValueStorage>()
    /**
     * Building this during construction resolves pendingReferrer and userRepository from Koin
     * immediately, so Koin must already be started.
     */
    private val referrerSource: GooglePlayInstallReferrerSource = GooglePlayInstallReferrerSource(
        context = context,
        utmDataStorage = pendingReferrer,
        userManager = userRepository
    )

    init {
        launch {
            // The flag defaults to false, so the first start always goes on to read the referrer.
            if (userRepository.prefs.get(false, "key_is_referral_update") as Boolean) return@launch
            referrerSource().onSuccess { referrer ->
                processReferrerData(referrer)
            }
        }
    }

    private fun processReferrerData(referrerData: Referrer) {
        launch {
            val data = hashMapOf<String, Any>(
                "referral_url_api" to referrerData.label,
                "referrerClickTime" to referrerData.start,
                "appInstallTime" to referrerData.end,
                "instantExperienceLaunched" to referrerData.enabled,
                "deviceId" to referralApi.preferences.token
            )
            val either = referralApi.repository.sendInstallReferrerData(data)
            // On failure the flag stays unset and the data is sent again next time.
            if (either.isSuccess) {
                userRepository.prefs.put(true, "key_is_referral_update")
            }
        }
    }
}
