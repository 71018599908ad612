/*
 * Saves a newly authorized user locally and passes the login on to other app subsystems. Only a
 * LOGIN target does anything. For that target, save writes the user's identity fields to the
 * session store and sets the mixer's DJ name. It then builds an attribute map for the inbox
 * controller's login event and stores the access token. Last, it refreshes profile state, switches
 * service status and disconnects every room socket.
 */
package io.auth.domain.manager

import app.user.UserData
import analytics.InboxController
import android.content.Context
import ixtaria.IxtaRia
import io.auth.data.credentials.CredentialsProvider
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.profile.data.repository.UserSessionStore
import app.locale.language.LanguageSelector
import mixing.MixingControllerWrapper
import profilestatus.ProfileStatusFetcher
import java.util.HashMap
import java.util.Locale

class SaveAuthorizationManager(
    val context: Context,
    val profileRepository: UserSessionStore,
    val languageProvider: LanguageSelector,
    val credentialsStore: CredentialsProvider,
    val sessionManager: IxtaRia,
    val bridge: ProfileStatusFetcher
) {


    suspend fun save(target : AuthorizationTarget, user : UserData) {
        if(target == AuthorizationTarget.LOGIN){
            profileRepository.setUserId(user.id)
            profileRepository.setUserName(user.name)
            profileRepository.setNickName(user.nickname)
            profileRepository.setProfilePicture(user.avatar)

            MixingControllerWrapper.getInstance().apply {
                setDjUsername(user.nickname)
            }

            var selectedLanguage: String = languageProvider.getSelectedLanguage().getCode()
            var selectedGender: String = profileRepository.getGender()

            // A blank stored gender falls back to "2". That value matches neither branch below, so
            // it is reported as "O".
            if (selectedGender.isBlank()) selectedGender = "2"

            val map = HashMap<String, String?>()

            map["Identity"] = user.id
            map["Device_identity"] = credentialsStore.androidId
            map["Name"] = user.name
            map["Language"] = selectedLanguage
            map["Platform"] = "Android"

            // The match ignores case. "Female", "f" or "1" give F, "MALE", "m" or "0" give M, and
            // anything else, such as "2", gives O.
            map["Gender"] = when (selectedGender.lowercase(Locale.ROOT)) {
                "female", "f", "1" -> "F"
                "male", "m", "0" -> "M"
                else -> "O"
            }
            map["User Type"] = if (profileRepository.getProfileTypeState().isTeldetra()) "Teldetra" else "User"

            val instanceForUserLogin =  InboxController.getInstance(context)
            // If getInstance returns null, only the login event is skipped. The token and the
            // refresh steps below still run.
            instanceForUserLogin?.onUserLogin(map)

            credentialsStore.putString(user.accessToken, "token")
            // These refresh steps run after the session fields and the token are written, so they
            // see the new user.
            bridge.updateProfileState()
            sessionManager.controller.switchServiceStatus()
            sessionManager.controller.roomSocketManager.disconnectAll()
        }
    }
}
