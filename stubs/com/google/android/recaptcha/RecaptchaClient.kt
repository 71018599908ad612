// A plain stand-in for the reCAPTCHA SDK's client (com.google.android.recaptcha.RecaptchaClient): the
// token of an action. Recaptcha.getClient never hands one out in this build.
package com.google.android.recaptcha

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction): Result<String>
}
