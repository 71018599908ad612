package valtara.errors

import android.app.Application
import io.garbebex.valtara.domain.entity.RoomErrorType
import io.garbebex.valtara.exception.RoomException
import io.garbebex.network.error.CylaRaApiException
import io.garbebex.network.response.CylaRaApiErrorTypes

/**
 * Uses the Application context, so holding this mapper keeps no activity alive.
 */
class ErrorMessageMapper(private val app: Application) {

    /**
     * Every branch returns a string resource. Exception types not listed here get the generic
     * message.
     */
    fun resolveMessage(e: Throwable): String = when (e) {
        is CylaRaApiException -> when (e.errorType ?: CylaRaApiErrorTypes.Basic) {
            // A null errorType is treated as Basic, which shows the generic message.
            CylaRaApiErrorTypes.InvalidAuthToken -> app.getString(NoLocalizedR.string.invalid_auth_token)
            CylaRaApiErrorTypes.NoActiveSocketFound -> app.getString(NoLocalizedR.string.no_active_socket_found)
            CylaRaApiErrorTypes.InvalidSessionId -> app.getString(NoLocalizedR.string.invalid_session_id)
            CylaRaApiErrorTypes.InvalidSocketId -> app.getString(NoLocalizedR.string.invalid_socket_id)
            CylaRaApiErrorTypes.DeactivatedByApp -> app.getString(NoLocalizedR.string.deactivated_by_app)
            CylaRaApiErrorTypes.BannedForever -> app.getString(NoLocalizedR.string.banned_forever)
            CylaRaApiErrorTypes.InvalidModerator -> app.getString(NoLocalizedR.string.invalid_moderator)
            CylaRaApiErrorTypes.InvalidLocalAudio -> app.getString(NoLocalizedR.string.invalid_local_audio)
            CylaRaApiErrorTypes.DeactivatedByUser -> app.getString(NoLocalizedR.string.no_active_socket_found)
            CylaRaApiErrorTypes.InvalidPartnerDetails -> app.getString(NoLocalizedR.string.invalid_partner_details)
            CylaRaApiErrorTypes.InvalidRemoteAudio -> app.getString(NoLocalizedR.string.invalid_remote_audio)
            CylaRaApiErrorTypes.Basic -> app.getString(NoLocalizedR.string.something_went_wrong)
            // Uses the same text as a RoomException WebSocket connection failure.
            CylaRaApiErrorTypes.UnableToCreateRtc -> app.getString(NoLocalizedR.string.could_not_connect_to_audio_server)
            else -> app.getString(NoLocalizedR.string.something_went_wrong)
        }

        is RoomException -> when (e.errorType) {
            // Only a WebSocket connection failure gets its own text. Every other room error type
            // shows the generic message.
            RoomErrorType.WebSocketConnectionFailure -> app.getString(NoLocalizedR.string.could_not_connect_to_audio_server)
            else -> app.getString(NoLocalizedR.string.something_went_wrong)
        }

        else -> app.getString(NoLocalizedR.string.something_went_wrong)
    }
}
