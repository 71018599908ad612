/*
 * Sets up CleverTap entirely from its constructor. It first assigns the r_2 fields and creates a
 * notification channel on Android O and later from string resources. It then sends profile data
 * through `u`: the advertising ID from a coroutine, and either the cached profile of a signed-in
 * user or only device identity and platform. The r_2 fields are set before every later
 * r_2.f(context) call, and all coroutines run in this object's own scope.
 */
package io.garbebex.app.components.initialization.clevertap

import Av.b

import E5.l_2

import K6.g_2
import K6.q_2
import K6.r_2

import android.content.Context
import android.os.Build

import com.clevertap.android.sdk.CleverTapInstanceConfig

import io.auth.data.credentials.CredentialsProvider
import io.garbebex.ads.AdIdProvider
import io.garbebex.app.R
import io.profile.api.domain.entity.UserGender
import io.profile.data.repository.ProfileRepository

import languages.LanguageProvider

import profileusecase.MyProfileInteractor

import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ClevertapDependency(private val context: Context) : KoinComponent, CoroutineScope {

    /**
     * Koin `inject` resolves each dependency on first use, so none is created unless the init
     * block reaches it.
     */
    private val adIdProvider: AdIdProvider by inject()
    private val profileRepository: ProfileRepository by inject()
    private val credentialsProvider: CredentialsProvider by inject()
    private val userSession: MyProfileInteractor by inject()
    private val languageProvider: LanguageProvider by inject()

    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling the other; IO is the
     * default, overridden per launch.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    init {
        r_2.f = b()
        r_2.c = -1
        val cleverTapAppContext = context.getString(R.string.app_clevertap_app_context)
        val appName = context.getString(R.string.app_clevertap_app_name)
        val senderID = context.getString(R.string.app_clevertap_sender_id)
        // If r_2.f(context) gives null, the first non-null value found while iterating the keys of
        // r_2.e is used instead; a null or empty map gives null and leads to the log call below.
        val clevertap = r_2.f(context)
            ?: r_2.e?.takeIf { it.isNotEmpty() }?.run {
                for (id in keys) {
                    val tmp = this[id]
                    if (tmp != null) return@run tmp
                }
                return@run null
            }
        if (clevertap != null) {
            try {
                // Notification channels exist only from API 26 (O), so older devices skip channel
                // creation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    o7.a_2.a(clevertap.b.a as CleverTapInstanceConfig).b().d(
                        "createNotificationChannel",
                        q_2(context, cleverTapAppContext, appName, senderID, clevertap)
                    )
                }
            } catch (t: Throwable) {
                // Catching Throwable here logs the channel failure and lets the remaining profile
                // setup still run.
                clevertap.e().v(clevertap.c(), "Failure creating Notification Channel", t)
            }
        } else {
            l_2.o("No CleverTap Instance found in CleverTapAPI#createNotificatonChannel")
        }
        try {
            r_2.f(context)?.b()
        } catch (e: Exception) {}
        // Dispatchers.Main overrides the scope's IO default for this coroutine; the advertising ID
        // is stored under the key "DeviceID".
        launch(Dispatchers.Main) {
            try {
                val token = adIdProvider.getAdvertisingId()
                val profileUpdate = HashMap<String, Any?>()
                profileUpdate["DeviceID"] = token
                r_2.f(context)?.let { (it.b.f as g_2).u(profileUpdate) }
            } catch (e: Exception) {}
        }
        // The signed-in branch reads the cached profile on IO and sends nothing if that read does
        // not succeed.
        if (profileRepository.isAuthorized()) {
            launch(Dispatchers.IO) {
                userSession.sessionManager.session.getUserId().let { userId ->
                    val result = userSession.repository.getCachedMyProfile(userId)
                    if (result.isSuccess()) {
                        result.getValue().run {
                            // First and last name are joined with one space, e.g. "Ann" and "Lee"
                            // give "Ann Lee".
                            val name = StringBuilder()
                                .append(bio.name)
                                .append(" ")
                                .append(bio.lastName)
                                .toString()
                            val language = languageProvider.getSelectedLanguage().getCode()
                            val gender = UserGender.toValue(bio.gender)
                            val params = HashMap<String, Any?>()
                            with(params) {
                                put("Identity", userId)
                                put(
                                    "Device_identity",
                                    credentialsProvider.androidId
                                )
                                put("Name", name)
                                put("Language", language)
                                put("Platform", "Android")
                                put(
                                    "Gender",
                                    when (gender.lowercase(Locale.ROOT)) {
                                        "male", "m", "0" -> "M"
                                        "female", "f", "1" -> "F"
                                        else -> "O"
                                    }
                                )
                                put(
                                    "User Type",
                                    if (profileRepository.getProfileTypeState().isTeldetra()) "Teldetra" else "User"
                                )
                            }
                            // The birth date is parsed as dd/MM/yyyy, e.g. "05/11/1990" becomes a
                            // Date; a parse failure or exception becomes null through runCatching.
                            val dob = runCatching {
                                SimpleDateFormat(
                                    "dd/MM/yyyy",
                                    Locale.getDefault()
                                ).parse(bio.birthDate)
                                    ?: throw IllegalArgumentException("Invalid date format")
                            }.getOrNull()
                            // When parsing fails, the raw birthDate text is sent unchanged instead
                            // of a Date.
                            if (dob == null) {
                                params["DOB"] = bio.birthDate
                            } else {
                                params["DOB"] = dob
                            }
                            r_2.f(context)?.let { (it.b.f as g_2).u(params) }
                        }
                    }
                }
            }
        } else {
            // Without authorization only device identity and platform are sent, synchronously
            // inside the constructor.
            val params = HashMap<String, Any?>()
            params["Device_identity"] = credentialsProvider.androidId
            params["Platform"] = "Android"
            r_2.f(context)?.let { (it.b.f as g_2).u(params) }
        }
    }
}
