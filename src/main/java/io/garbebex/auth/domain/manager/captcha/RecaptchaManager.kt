/*
 * Wraps a reCAPTCHA client that is created once in the background, then scores login, signup or
 * custom actions and checks the resulting token through a spam-protection repository. A missing
 * client, a failed token fetch or a failed check all return a success built with true rather than
 * an error. It also reacts to changes of the video-view counter preference: when the count hits a
 * multiple of a remote threshold, it sets LiveData flags on the main thread. initialise must
 * finish before execute can use a real client.
 */
package io.garbebex.auth.domain.manager.captcha

import io.garbebex.auth.R
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.auth.mapper.RecaptchaResult as CaptchaVerification
import app.holders.CredentialsTokenSource
import app.featureconfig.RemoteFeatureConfig
import app.prefs.listener.PreferenceListener
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import io.auth.data.repository.SpamProtectionRepository
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.network.response.Either
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RecaptchaManager(
    private val context: Context,
    private val repository: SpamProtectionRepository,
    private val tokenProvider: CredentialsTokenSource,
    val analytics: app.prefs.listener.CaptchaPreferenceListener,
    private val featureConfig: RemoteFeatureConfig
) : CoroutineScope, PreferenceListener {

    /**
     * A SupervisorJob keeps one failed launched coroutine from cancelling the others started from
     * this scope.
     */
    private val coroutineScope = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = coroutineScope + Dispatchers.IO

    private val feedRecaptchaVisible by lazy { MutableLiveData<Boolean>() }

    private val mandatoryRecaptchaVisible by lazy { MutableLiveData<Boolean>() }

    private var client: RecaptchaClient? = null

    /**
     * Strings equal to the LOGIN or SIGNUP action name map to those predefined actions, and
     * anything else becomes a custom action.
     */
    suspend fun execute(action: String): Either<CaptchaVerification> {
        client?.let { client ->
            val recaptchaAction = when (action) {
                RecaptchaAction.LOGIN.action -> RecaptchaAction.LOGIN
                RecaptchaAction.SIGNUP.action -> RecaptchaAction.SIGNUP
                else -> RecaptchaAction.custom(action)
            }
            return client.execute(recaptchaAction).fold(
                onSuccess =  { token ->
                    val access = tokenProvider.token
                    val result = repository.sendRecaptchaToken(token, access)
                    if (result.isSuccess) {
                        // The cast assumes the repository's success value is already a
                        // verification result.
                        return Either.success(result.getOrNull() as CaptchaVerification)
                    } else if (result.exceptionOrNull() != null) {
                        return Either.success(CaptchaVerification(true))
                    }
                    result
                },
                onFailure = {
                    return Either.success(CaptchaVerification(true))
                }
            )
        }
        // Reached only when initialise has not yet stored a client.
        return Either.success(CaptchaVerification(true))
    }

    fun initialise() {
        launch {
            val siteKey = context.resources.getString(R.string.recaptcha_site_key)
            // Repeated initialise calls keep the first client instead of creating another.
            if (client != null) return@launch
            // The context must be an Application, or this cast throws.
            Recaptcha.getClient(context as Application, siteKey).fold(
                onSuccess = { captcha ->
                    client = captcha
                },
                onFailure = { exception ->
                    Log.e("SPAM", exception.toString())
                    exception.localizedMessage?.let {
                        Log.e("SPAM-DETECTION", "RECAPTCHA $it")
                    }
                }
            );
        }
    }

    fun isViewThresholdReached(feature: GarbebexFeature): Boolean {
        val viewThreshold = featureConfig.getLongValue(feature)
        // A missing preference reads as 0.
        val videoView = (analytics.getPreference(0, "key_video_viewed_count") as Number).toInt()
        // For example, threshold 5 with 10 views gives true, while 7 or 3 views give false.
        return (videoView >= viewThreshold) && videoView % viewThreshold.toInt() == 0
    }

    override fun onValueChanged(key: String) {
        if (isFeedRecaptchaEnabled() && key == "key_video_viewed_count" && isViewThresholdReached(GarbebexFeature.FEED_RECAPTCHA_VIEW_THRESHOLD)) {
            launch {
                // LiveData.value may only be set on the main thread, so the write switches off the
                // IO dispatcher.
                withContext(Dispatchers.Main) {
                    feedRecaptchaVisible.value = true
                }
            }
        }

        if (isMandatoryRecaptchaEnabled() && key == "key_video_viewed_count" && isViewThresholdReached(GarbebexFeature.MANDATORY_RECAPTCHA_VIEW_THRESHOLD)) {
            launch {
                withContext(Dispatchers.Main) {
                    mandatoryRecaptchaVisible.value = true
                }
            }
        }
    }

    /**
     * Only API levels above M (23) qualify, and the remote feature flag must also be on.
     */
    fun isFeedRecaptchaEnabled() = Build.VERSION.SDK_INT > Build.VERSION_CODES.M && featureConfig.isEnabled(GarbebexFeature.FEED_RECAPTCHA)

    fun isLoginRecaptchaEnabled() = Build.VERSION.SDK_INT > Build.VERSION_CODES.M && featureConfig.isEnabled(GarbebexFeature.LOGIN_RECAPTCHA)

    fun isMandatoryRecaptchaEnabled() = Build.VERSION.SDK_INT > Build.VERSION_CODES.M && featureConfig.isEnabled(GarbebexFeature.MANDATORY_RECAPTCHA)
}
