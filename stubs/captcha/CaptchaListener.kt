// A stand-in for a captcha SDK's result callback under the name that the app's code uses (captcha.CaptchaListener):
// it receives the solved captcha token.
package captcha

interface CaptchaListener {
    fun onResult(captcha: String)
}
