package io.garbebex.auth.presentation.ui.otp

import app.user.UserData

/**
 * Whether the user who passed the OTP has just come in: the server has no name for them yet
 * (the name is given at registration), so the OTP screens show their success screen first.
 */
internal val UserData.isNew: Boolean
    get() = name.isBlank()
