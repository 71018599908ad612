/*
 * An Event carrying one OtpArgumentModel; equality compares that argument.
 */
package events

import io.garbebex.auth.presentation.ui.otp.model.OtpArgumentModel

data class OpenOTP(val argument: OtpArgumentModel) : Event()
