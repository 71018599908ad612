/*
 * Converts an ApiProfileGift into ProfileGift, requiring an id and defaulting count and amounts to
 * zero and the picture url to empty.
 */
package app.profile.mapper

import app.support.utils.AppUtils
import app.upload.Converter
import io.garbebex.network.entity.profile.v2.ApiProfileGift
import io.garbebex.network.exception.InvalidResponseBodyException
import profile2.ProfileGift

class ProfileGiftMapper : Converter<Any, Any?> {

    override fun convert(value: Any): Any? {
        val obj = value as ApiProfileGift
        return toGift(obj)
    }

    companion object {
        fun toGift(from: ApiProfileGift): ProfileGift {
            // Every failure inside, the missing-id exception included, is rethrown as a new
            // InvalidResponseBodyException carrying the original as its cause.
            try {
                // Diamond amounts pass through Double before AppUtils.roundDoubleToLong turns them
                // into whole numbers; absent amounts give 0.
                return ProfileGift(
                    id = from.id ?: throw InvalidResponseBodyException("ApiProfileGift [id] is missing"),
                    count = from.count ?: 0,
                    diamonds = from.diamonds?.let { AppUtils.roundDoubleToLong(it.toDouble()) } ?: 0,
                    diamondsInInr = from.diamondsInInr?.let { AppUtils.roundDoubleToLong(it.toDouble()) }
                        ?: 0,
                    giftPicUrl = from.giftPicUrl.orEmpty()
                )
            } catch (throwable: Throwable) {
                throw InvalidResponseBodyException(throwable)
            }
        }
    }
}
