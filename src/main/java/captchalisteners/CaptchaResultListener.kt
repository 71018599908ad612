package captchalisteners

/**
 * Receives the answer of the captcha sheet: true when the typed code matched the shown one,
 * false when it did not or the sheet was cancelled. The last answer stays readable.
 */
class CaptchaResultListener {
    var verified: Boolean? = null
        private set

    fun onResult(verified: Boolean) {
        this.verified = verified
    }
}
