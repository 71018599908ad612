/*
 * Extracts the new access token from a language-switch response, failing rather than returning a
 * blank token.
 */
package app.profile.mapper

import app.upload.Converter
import io.garbebex.network.entity.profile.ApiSwitchLanguageResult
import io.garbebex.network.exception.InvalidResponseBodyException
import profile2.AuthToken

class LanguageSwitchMapper : Converter<Any, Any?> {

    override fun convert(value: Any): Any? {
        val obj = value as ApiSwitchLanguageResult
        return toToken(obj)
    }

    companion object {
        fun toToken(from: ApiSwitchLanguageResult): AuthToken {
            val token = from.accessToken
            // Both null and empty tokens raise InvalidResponseBodyException, so callers never
            // receive an empty AuthToken.
            if (token.isNullOrEmpty()) {
                throw InvalidResponseBodyException("Token is missing after language has been updated")
            }

            return AuthToken(token = token)
        }
    }
}
