// A stand-in for the OTP field library's completion listener (the library is not served; the app's OtpView is
// io.garbebex.widgets.views.otp.OtpView) under the short name a shrinker gave it (Uv.b): a(otp) gets the code once
// every digit is entered. app.dispatch.ActionDispatcher implements it.
package Uv

fun interface b {
    fun a(otp: String?)
}
