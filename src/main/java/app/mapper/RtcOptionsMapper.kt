/*
 * Copies API RTC options into SelveRenRtcOptions one field at a time, with channelID becoming
 * roomId and no defaults applied.
 */
package app.mapper

import app.upload.Converter
import io.garbebex.network.entity.paid.video.ApiSelveRenRtcOptions
import io.valtara.domain.entity.oto.SelveRenRtcOptions

class RtcOptionsMapper : Converter<ApiSelveRenRtcOptions, SelveRenRtcOptions> {
    override fun convert(type: ApiSelveRenRtcOptions): SelveRenRtcOptions =
        mapRtcOptions(type)

    companion object {
        // This sits in the companion object so callers can map without an instance; convert
        // delegates here.
        fun mapRtcOptions(from: ApiSelveRenRtcOptions) = SelveRenRtcOptions(
            roomId = from.channelID,
            ownerUserID = from.ownerUserID,
            callerUserId = from.callerUserId,
            callerToken = from.callerToken,
            contentOwnerToken = from.contentOwnerToken,
            pushUrl = from.pushUrl
        )
    }
}
