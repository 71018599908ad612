/*
 * Converts an ApiProfileTopFun into ProfileTopFan, for which a name is required.
 */
package app.profile.mapper

import app.upload.Converter
import io.garbebex.network.entity.profile.v2.ApiProfileTopFun
import io.garbebex.network.exception.InvalidResponseBodyException
import profile2.ProfileTopFan

class TopFanMapper : Converter<Any, Any?> {

    override fun convert(value: Any): Any? {
        val obj = value as ApiProfileTopFun
        return toTopFan(obj)
    }

    companion object {
        fun toTopFan(from: ApiProfileTopFun): ProfileTopFan {
            // A missing name throws inside the try, so callers receive an
            // InvalidResponseBodyException whose cause is the one carrying the "User name is
            // invalid" message.
            try {
                return ProfileTopFan(
                    name = from.name ?: throw InvalidResponseBodyException("User name is invalid")
                )
            } catch (throwable: Throwable) {
                throw InvalidResponseBodyException(throwable)
            }
        }
    }
}
