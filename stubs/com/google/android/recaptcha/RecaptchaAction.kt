// A stand-in for the reCAPTCHA SDK's action (com.google.android.recaptcha.RecaptchaAction): the name of
// what the user does, LOGIN, SIGNUP or a custom one.
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField val LOGIN = RecaptchaAction("login")
        @JvmField val SIGNUP = RecaptchaAction("signup")

        @JvmStatic
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}
