package astro

/** The sign-in OTP screen's view model under the name AstroOTPFragment asks Koin for: the registered OtpViewModel. */
typealias AstroOtpViewModel = app.auth.nav.OtpViewModel
