package io.profile.data.repository

import app.functions.StringUtils

import io.auth.domain.entity.authorization.Authorization
import io.profile.domain.entity.profile.ProfileTypeState

import app.widget.LanguageWidgetPrefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class UserSessionStore(
    override val prefs: LanguageWidgetPrefs
) : UserManager, auth.AccessTokens {
    /**
     * Starts as Unknown. The real state is filled in on first collection or by setUserId.
     */
    private val authStateFlow = MutableStateFlow<UserManagerImpl.AuthState>(UserManagerImpl.AuthState.Unknown)

    fun getAuthState(): Flow<Boolean> {
        // onStart runs for every collector, but the Unknown check means prefs are consulted only
        // until some state has been set.
        return authStateFlow.onStart {
            // Resolve the initial state on first collection
            if (authStateFlow.value == UserManagerImpl.AuthState.Unknown) {
                val state = if (isAuthorized()) {
                    UserManagerImpl.AuthState.Authorized
                } else {
                    UserManagerImpl.AuthState.NotAuthorized
                }
                authStateFlow.value = state
            }
        }.map { it == UserManagerImpl.AuthState.Authorized }
    }

    /**
     * Full while a user id is stored, else None.
     */
    fun getAuthorization(): Authorization {
        return if (isAuthorized()) Authorization.Full else Authorization.None
    }

    fun getNickname(): String {
        // The cast throws if the stored value is not a String.
        return prefs.get("", "key_nickname") as String
    }

    fun getProfilePicture(): String {
        return prefs.get("", "key_profile_picture") as String
    }

    fun getProfileType(): String {
        return prefs.get("", "key_profile_type") as String
    }

    fun getProfileTypeState(): ProfileTypeState {
        return ProfileTypeState.parseProfileType(getProfileType())
    }

    fun getReferral(): String {
        return prefs.get("", "key_referral") as String
    }

    override fun getUserId(): String {
        // A blank stored id is reported as UNAUTHORIZED_USER_ID, so callers never receive an empty
        // id.
        val userId = prefs.get("", "key_user_id") as String
        return if (StringUtils.isBlank(userId)) UNAUTHORIZED_USER_ID else userId
    }

    fun getUserName(): String {
        return prefs.get("", "key_user_name") as String
    }

    /**
     * A blank stored id therefore counts as not authorized.
     */
    fun isAuthorized(): Boolean {
        return getUserId() != UNAUTHORIZED_USER_ID
    }

    fun setProfilePicture(url: String) {
        prefs.put(url, "key_profile_picture")
    }

    fun setReferral(referral: String) {
        prefs.put(referral, "key_referral")
    }

    fun setUserId(newUserId: String) {
        // Blank input is stored as the placeholder id, which signs the user out.
        val userId = if (StringUtils.isBlank(newUserId)) UNAUTHORIZED_USER_ID else newUserId
        prefs.put(userId, "key_user_id")

        // Reads back through getUserId after writing, so the emitted state matches what later
        // getters return.
        val state = if (isAuthorized()) {
            UserManagerImpl.AuthState.Authorized
        } else {
            UserManagerImpl.AuthState.NotAuthorized
        }
        authStateFlow.value = state
    }

    fun setUserName(userName: String) {
        prefs.put(userName, "key_user_name")
    }

    /** Stored where getNickname reads it. */
    fun setNickName(nickname: String) {
        prefs.put(nickname, "key_nickname")
    }

    /** Whether video cards apply to this user: they pay for the calls a viewer makes, so not for a creator. */
    fun isVCardEnabled(): Boolean = !getProfileTypeState().isCreator()

    /** The value saveUserGender stored ("" when none). */
    fun getGender(): String {
        return prefs.get("", "key_gender") as String
    }

    /** The content languages as a JSON array of names, where ContentLanguageStore reads them. */
    fun setContentLanguages(languages: String) {
        prefs.put(languages, "key_contentLanguages")
    }

    fun saveProfileType(profileType: String) {
        prefs.put(profileType, "key_profile_type")
    }

    /** "0" male, "1" female, "2" other: the values UserAttributesProvider reads back. */
    fun saveUserGender(gender: String) {
        prefs.put(gender, "key_gender")
    }

    override fun updateUtmLabel(utmLabel: String) {
        prefs.put(utmLabel, "key_utm_label")
    }

    private companion object {
        // Id stored while no user id is present
        const val UNAUTHORIZED_USER_ID = "123456789012345678901234"
    }
}
