package io.garbebex.profile.ui.phone

/**
 * The phone-linking screen's view model under the name its Kotlin files use: the one PhoneBinding (the screen's
 * binding) is typed with, app.otp.EditPhoneNumberViewModel (country code live data, the phone / error / colour
 * fields, the pending error timer).
 */
typealias PhoneViewModel = app.otp.EditPhoneNumberViewModel
