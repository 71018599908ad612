/*
 * Converts between room ids and https links on the configured host. buildRoomUrl picks a game,
 * live or room path prefix. parseRoomUri reads the last two path segments back into a
 * RoomMediaItem, or gives RoomMediaBase when nothing matches.
 */
package app.valtara.media

import android.net.Uri
import app.config6.AppInfo
import result.LinkResult
import io.valtara.domain.entity.room.RoomMediaType

class RoomUrlResolver(val hostConfig: AppInfo) {

    fun buildRoomUrl(
        roomId: String,
        mediaType: RoomMediaType,
        isGame: Boolean
    ): String {
        // The game check comes first, so a game link uses /game/ whatever the media type. A media
        // type that is neither Video nor Audio gives an empty string.
        return when {
            isGame -> "https://${hostConfig.host}/game/$roomId"
            mediaType == RoomMediaType.Video -> "https://${hostConfig.host}/live/$roomId"
            mediaType == RoomMediaType.Audio -> "https://${hostConfig.host}/room/$roomId"
            else -> return ""
        }
    }

    companion object {
        fun parseRoomUri(uri: Uri?): LinkResult {
            if (uri == null || uri.pathSegments == null) {
                return RoomMediaBase()
            }

            // A path with fewer than two segments throws on indexing, and runCatching turns that
            // into null. Only the second-to-last segment is compared, so /a/live/x also gives x.
            val roomVideoId = runCatching {
                if (uri.pathSegments[uri.pathSegments.size - 2].equals("live")) {
                    uri.pathSegments[uri.pathSegments.size - 1]
                } else {
                    null
                }
            }.getOrNull()

            if (roomVideoId != null) {
                return RoomMediaItem(roomVideoId, RoomMediaType.Video, false)
            }

            val cylaRaId = runCatching {
                if (uri.pathSegments[uri.pathSegments.size - 2].equals("room")) {
                    uri.pathSegments[uri.pathSegments.size - 1]
                } else {
                    null
                }
            }.getOrNull()

            if (cylaRaId != null) {
                return RoomMediaItem(cylaRaId, RoomMediaType.Audio, false)
            }

            val gameId = runCatching {
                if (uri.pathSegments[uri.pathSegments.size - 2].equals("game")) {
                    uri.pathSegments[uri.pathSegments.size - 1]
                } else {
                    null
                }
            }.getOrNull()?:null

            if (gameId != null) {
                // Game links are always read back as Audio with the game flag set, whatever media
                // type built them.
                return RoomMediaItem(gameId, RoomMediaType.Audio, true)
            }

            return RoomMediaBase()
        }
    }
}
