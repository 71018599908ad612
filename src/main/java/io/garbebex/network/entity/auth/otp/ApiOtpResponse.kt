package io.garbebex.network.entity.auth.otp

import io.garbebex.network.response.BaseResponse

/**
 * Reply to an OTP request: only the base response's code, message and data are read.
 */
class ApiOtpResponse : BaseResponse<Any?>()
