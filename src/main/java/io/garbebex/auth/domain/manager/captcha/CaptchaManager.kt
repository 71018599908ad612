package io.garbebex.auth.domain.manager.captcha

import com.google.android.recaptcha.RecaptchaAction

/**
 * The login captcha as the phone login uses it, handing on to RecaptchaManager: required while the
 * login recaptcha is enabled, set up by the recaptcha client, verified by a LOGIN execution.
 */
class CaptchaManager internal constructor(private val recaptcha: RecaptchaManager) {

    fun isCaptchaRequired(): Boolean = recaptcha.isLoginRecaptchaEnabled()

    fun initialize() = recaptcha.initialise()

    suspend fun verify() = recaptcha.execute(RecaptchaAction.LOGIN.action)
}
