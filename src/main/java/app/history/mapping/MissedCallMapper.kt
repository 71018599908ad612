/*
 * Turns one missed-call session from the API into a MissedCall, checking the required fields as it
 * goes. convert only delegates to toMissedCall, and the nested user is handed to the injected
 * UserProfileMapper2.
 */
package app.history.mapping

import app.profile.mapper2.UserProfileMapper2
import app.upload.Converter
import history.MissedCall
import io.garbebex.network.entity.history.ApiMissedCalls
import io.garbebex.network.exception.InvalidResponseBodyException
import io.history.domain.entity.HistoryType
import java.time.Instant
import java.util.Locale

class MissedCallMapper (
    val userProfileMapper2 : UserProfileMapper2
) : Converter<ApiMissedCalls.ApiSession, MissedCall> {

    override fun convert(from: ApiMissedCalls.ApiSession): MissedCall = toMissedCall(from)

    fun toMissedCall(from: ApiMissedCalls.ApiSession): MissedCall {
        // Type matching ignores case, so "PRIVATE_CALL" also gives SelveRen, and any other or
        // missing type becomes Chat. A null user throws a plain Exception rather than
        // InvalidResponseBodyException, and a missing deductedAmount becomes 0.
        return MissedCall(
            sessionId = from.sessionId.orEmpty().let {
                if (it.isEmpty()) {
                    // orEmpty runs first, so a null sessionId and an empty one both end here.
                    throw InvalidResponseBodyException("sessionId should not be empty")
                }
                it
            },
            time = from.createdAt.orEmpty().let {
                if (it.isEmpty()) {
                    throw InvalidResponseBodyException("createdAt should not be empty")
                }
                // createdAt must be an ISO-8601 instant, which Instant.parse turns into epoch
                // milliseconds; any other text makes it throw.
                Instant.parse(it).toEpochMilli()
            },
            callType = when (from.type.orEmpty().lowercase(Locale.ROOT)) {
                "private_call" -> HistoryType.SelveRen
                "private_audio_call" -> HistoryType.AudioCall
                else -> HistoryType.Chat
            },
            profile = userProfileMapper2.convert(from.user ?: throw Exception("user cannot be null")),
            amount = from.deductedAmount ?: 0
        )
    }
}
