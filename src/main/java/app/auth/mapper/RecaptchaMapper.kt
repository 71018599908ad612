/*
 * Copies recaptchaResult from the network response into a RecaptchaResult unchanged.
 */
package app.auth.mapper

import app.upload.Converter
import io.garbebex.network.entity.spamprotection.ApiSendRecaptchaResponse

class RecaptchaMapper : Converter<ApiSendRecaptchaResponse, RecaptchaResult> {
    override fun convert(from: ApiSendRecaptchaResponse): RecaptchaResult =
        RecaptchaResult(recaptchaResult = from.recaptchaResult)
}
