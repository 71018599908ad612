// A plain stand-in for the reCAPTCHA SDK's entry point (com.google.android.recaptcha.Recaptcha), which
// no registry serves here: getClient answers a failure, so no client exists and the callers go on
// without a captcha check.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        Result.failure(IllegalStateException("reCAPTCHA is not available in this build"))
}
