/*
 * Resets local per-user state when a user logs out. Unless the action is a LogoutSkipMarker, it
 * first tells the rooms backend and turns push topics off. It then waits for the database and
 * three repositories to be cleared on the IO dispatcher, cancels two tagged work chains, and
 * overwrites stored profile, affiliate and token preferences. Credential clearing is launched
 * without waiting for it. Most collaborators come through the constructor; two are resolved lazily
 * from the global Koin context.
 */
package io.garbebex.app.domain.logout

import analytics.AnalyticsTracker
import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.work.WorkManager
import account.AuthRepository
import com.bumptech.glide.d_2
import ixtaria.IxtaRia
import data.FavoriteRepository
import data.HistoryRepository
import data.RoomCacheRepository
import io.auth.data.credentials.CredentialsProvider
import io.garbebex.database.service.ProfileDaoService
import io.valtara.api.domain.RoomsBindingCompat
import io.profile.data.repository.UserSessionStore
import io.profile.domain.provider.UserStatsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logout.LogoutSkipMarker
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import rating.RatingPreferences

class LogoutManagerImpl constructor(
    private val context: Context,
    private val userPreferences: UserSessionStore,
    private val affiliateStore: AuthRepository,
    private val database: ProfileDaoService,
    private val ratingPreferences: RatingPreferences,
    private val roomCacheDao: RoomCacheRepository,
    private val favoriteDao: FavoriteRepository,
    private val valtaRaManager: IxtaRia,
    private val credentialsStore: CredentialsProvider,
    private val historyDao: HistoryRepository,
    private val profileProvider: UserStatsProvider
): KoinComponent {

    /**
     * The delegate is lazy, so Koin resolves this on first use. When the skip path is taken it is
     * never resolved.
     */
    private val analyticsTracker: AnalyticsTracker by inject()

    private val valtaRaApi: RoomsBindingCompat by inject()

    /**
     * Function to clear all the user specific data and reset the managers holding data references
     * created during the user's session
     * @param logoutAction type of the logout; the remote clean-up calls are skipped for [LogoutSkipMarker]
     */
    suspend fun logout(logoutAction: d_2?) {
        // A null action is not a LogoutSkipMarker, so null still runs both remote calls.
        if (logoutAction !is LogoutSkipMarker) {
            // Clears up the session on Live Rooms backend
            valtaRaApi.notifyUserLoggedOut()
            // Un-subscribe from topic for push notifications
            analyticsTracker.subscribeForPushNotifications("off")
        }
        // withContext suspends until all four clears finish, so the preference resets below run
        // only after local data is gone; an exception here stops the rest of logout.
        withContext(Dispatchers.IO) {
            database.clearAllTables()
            roomCacheDao.clear()
            favoriteDao.clear()
            historyDao.clear()
        }

        // This cancels every enqueued or running work item with this exact tag. It matches only
        // work enqueued under the same tag string.
        WorkManager.getInstance(context).cancelAllWorkByTag("SPAM_APPS_DETECTION_WORKER_TAG")
        WorkManager.getInstance(context).cancelAllWorkByTag("PLAY_INTEGRITY_TAG")

        //UPDATE user preference with default values
        userPreferences.setUserId("123456789012345678901234")
        userPreferences.prefs.put("", "key_firebase_user_id")
        userPreferences.prefs.put(if ("".isBlank()) "2" else "", "key_gender")
        userPreferences.setUserName("")
        userPreferences.prefs.put("", "key_nickname")
        userPreferences.setProfilePicture("")
        userPreferences.prefs.put("", "")
        userPreferences.prefs.put("", "key_profile_type")
        affiliateStore.preferences.put("", "key_aff_id")
        ratingPreferences.setCanShowRatingWidget(true)
        //Notify rooms
        valtaRaManager.notifyLogout()
        //Removes credentials from credential manager
        clearCredentialState()

        // This and the two credential writes below run right after clearCredentialState starts,
        // without waiting for that coroutine to finish.
        profileProvider.reset()
        credentialsStore.saveValue("", "token")
        credentialsStore.saveValue("", "key_fcm_hash")
    }

    // Runs independently of the caller; failures are ignored
    private fun clearCredentialState() {
        // clearCredentialState is a suspend call, so it needs a coroutine. Because this scope is
        // detached, logout can return before credentials are cleared.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                CredentialManager.create(context).clearCredentialState(ClearCredentialStateRequest())
            }
        }
    }


    /**
     * The lazy inject delegates resolve through this global context, so Koin must already be
     * started when they are first used.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
