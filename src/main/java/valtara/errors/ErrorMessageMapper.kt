/*
 * Turns a throwable into a user-facing message read from the application's string resources. A
 * CylaRaApiException is matched on its error type, and a null type counts as Basic. A
 * RoomException gets a specific message only for a WebSocket connection failure. Any other
 * throwable, and any type not listed, falls back to the generic something_went_wrong string.
 */
package valtara.errors

import android.app.Application
import io.garbebex.app.R as NoLocalizedR
import io.garbebex.valtara.domain.entity.RoomErrorType
import io.garbebex.valtara.exception.RoomException
import io.garbebex.network.error.CylaRaApiException
import io.garbebex.network.response.CylaRaApiErrorTypes

class ErrorMessageMapper(private val app: Application) {

    fun resolveMessage(e: Throwable): String = when (e) {
        is CylaRaApiException -> when (e.errorType ?: CylaRaApiErrorTypes.Basic) {
            CylaRaApiErrorTypes.ForceUpdate -> app.getString(NoLocalizedR.string.error_force_update)
            CylaRaApiErrorTypes.IncompititableRoom -> app.getString(NoLocalizedR.string.error_incompatible_room)
            CylaRaApiErrorTypes.GlobalBan -> app.getString(NoLocalizedR.string.error_global_ban)
            CylaRaApiErrorTypes.BannedFromRoom -> app.getString(NoLocalizedR.string.error_banned_from_room)
            CylaRaApiErrorTypes.RoomLocked -> app.getString(NoLocalizedR.string.error_room_locked)
            CylaRaApiErrorTypes.UserAlreadySeated -> app.getString(NoLocalizedR.string.error_user_already_seated)
            CylaRaApiErrorTypes.NotEnoughPermission -> app.getString(NoLocalizedR.string.error_not_enough_permission)
            CylaRaApiErrorTypes.UserIsNotInRoom -> app.getString(NoLocalizedR.string.error_user_not_in_room)
            // RoomIsNotActive reuses the incompatible-room string that IncompititableRoom maps to.
            CylaRaApiErrorTypes.RoomIsNotActive -> app.getString(NoLocalizedR.string.error_incompatible_room)
            CylaRaApiErrorTypes.Validation -> app.getString(NoLocalizedR.string.error_validation)
            CylaRaApiErrorTypes.NotSafeContent -> app.getString(NoLocalizedR.string.error_not_safe_content)
            CylaRaApiErrorTypes.Basic -> app.getString(NoLocalizedR.string.something_went_wrong)
            // LevelRestriction returns the audio-server connection string, the same text that a
            // RoomException WebSocket failure gets.
            CylaRaApiErrorTypes.LevelRestriction -> app.getString(NoLocalizedR.string.could_not_connect_to_audio_server)
            else -> app.getString(NoLocalizedR.string.something_went_wrong)
        }

        is RoomException -> when (e.errorType) {
            // Only this RoomErrorType has its own message, and every other room error shows the
            // generic text.
            RoomErrorType.WebSocketConnectionFailure -> app.getString(NoLocalizedR.string.could_not_connect_to_audio_server)
            else -> app.getString(NoLocalizedR.string.something_went_wrong)
        }

        else -> app.getString(NoLocalizedR.string.something_went_wrong)
    }
}
