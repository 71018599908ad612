/*
 * Builds SelveRenSessionOptions from an API session, giving each missing number a default.
 * currencyType and callType, which may be null, go to their own mappers.
 */
package app.mapper

import app.call.mapping.CurrencyTypeFromIntMapper
import app.upload.Converter
import io.garbebex.network.entity.paid.video.ApiSelveRenSession
import io.valtara.domain.entity.oto.SelveRenSessionOptions

class SessionOptionsMapper : Converter<ApiSelveRenSession, SelveRenSessionOptions> {
    override fun convert(type: ApiSelveRenSession): SelveRenSessionOptions =
        mapSessionOptions(type)

    fun mapSessionOptions(from: ApiSelveRenSession) = with(from) {
        // A null startTime takes the clock at mapping time, so two conversions of the same input
        // can differ. A null offlineDurationMs becomes 40000. vCardFreeDurationMs and timeLeftMs
        // fill the audience fields, and each becomes 0 when null.
        SelveRenSessionOptions(
            maxDuration = duration ?: 0,
            startTime = startTime ?: System.currentTimeMillis(),
            offlineLimit = offlineDurationMs ?: 40000,
            currencyType = CurrencyTypeFromIntMapper.toCurrencyType(currencyType),
            type = ApiSelveRenTypeMapper.toSelveRenInfo(callType),
            audienceFreeDurationMs = vCardFreeDurationMs ?: 0,
            audienceFreeTimeLeftMs = timeLeftMs ?: 0
        )
    }
}
