/*
 * Builds the Intents that open LiveRoomActivity, one builder for each way of entering a room.
 * Every builder wraps its target in one RoomEntryConfig subtype under ARG_DATA, so the activity
 * reads a single config to learn how it was entered. Room and profile entries may also carry a
 * provider config and a join extra. Audio and video entries by id first turn the id into a URL
 * through the injected resolver and travel as a Deeplink. All builders set CLEAR_TOP with
 * SINGLE_TOP, so a running instance in the task is brought forward with the activities above it
 * cleared, instead of a new one being stacked.
 */
package io.garbebex.valtara.ui.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.valtara.media.RoomUrlResolver
import app.markers2.LauncherActivityRef
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.launcher.RoomEntryConfig.Deeplink
import io.garbebex.valtara.ui.launcher.RoomEntryConfig.Default
import io.garbebex.valtara.ui.launcher.RoomEntryConfig.ProfileRoom
import io.garbebex.valtara.ui.launcher.RoomEntryConfig.Room
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import navigation.RoomIntentProvider

class LiveRoomNavigator(val deeplinkBuilder: RoomUrlResolver) : LauncherActivityRef, RoomIntentProvider {

    /**
     * Static builders let callers without an injected navigator make the same Intent that the
     * member forms delegate to.
     */
    companion object {
        /**
         * Extra keys; each builder here puts its RoomEntryConfig under ARG_DATA and only the
         * profile and room builders add the join extra.
         */
        private const val ARG_DATA = "ARG_DATA"
        private const val ARG_JOIN_ROOM_EXTRA = "ARG_JOIN_ROOM_EXTRA"
        private const val ARG_PROVIDER_DATA = "ARG_PROVIDER_DATA"

        fun openProfileRoom(context: Context, roomId: String, roomType: RoomMediaType, source: String, joinRoomExtra: JoinRoomExtra) =
            Intent(context, LiveRoomActivity::class.java).apply {
                // NEW_TASK allows the Intent to be started from a non-activity context.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Id and media type travel as they are, with no URL resolving.
                val liveRoomConfig = ProfileRoom(source, roomId,  roomType)
                putExtra(ARG_DATA, liveRoomConfig)
                putExtra(ARG_JOIN_ROOM_EXTRA, joinRoomExtra)
            }
    }

    /** The form the game screens call, on the injected navigator. */
    fun openProfileRoom(context: Context, roomId: String, roomType: RoomMediaType, source: String, joinRoomExtra: JoinRoomExtra) =
        Companion.openProfileRoom(context, roomId, roomType, source, joinRoomExtra)

    /**
     * Carries the whole RoomShort rather than an id, plus the nullable provider config, under its
     * own key.
     */
    override fun openRoom(context: Context, room: RoomShort, source: String, config: RoomProviderConfig?, joinRoomExtra: JoinRoomExtra): Intent {
        return Intent(context.applicationContext, LiveRoomActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(ARG_DATA, Room(source, room))
            putExtra(ARG_PROVIDER_DATA, config)
            putExtra(ARG_JOIN_ROOM_EXTRA, joinRoomExtra)
        }
    }

    override fun openCylaRa(context: Context, cylaRaId: String, source: String): Intent {
        return Intent(context, LiveRoomActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The id is resolved to a room URL as Audio and parsed into a Uri, so this entry
            // carries only the source and the Uri, with no join extra.
            val liveRoomConfig = Deeplink(source, Uri.parse(deeplinkBuilder.buildRoomUrl(cylaRaId, RoomMediaType.Audio, false)))
            putExtra(ARG_DATA, liveRoomConfig)
        }
    }

    override fun openVideoRoom(context: Context, liveRoomId: String, source: String): Intent {
        return Intent(context, LiveRoomActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Same path as the audio builder, but the URL is resolved as Video.
            val liveRoomConfig = Deeplink(source,  Uri.parse(deeplinkBuilder.buildRoomUrl(liveRoomId, RoomMediaType.Video, false)))
            putExtra(ARG_DATA, liveRoomConfig)
        }
    }

    /**
     * The live rooms screen itself, with no room to join (the astro home's "view all" rooms).
     * GUESS (astro2): a Default entry with the home's source.
     */
    fun openHome(context: Context): Intent {
        return Intent(context, LiveRoomActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The literal HOME is recorded as the source.
            putExtra(ARG_DATA, Default("HOME"))
        }
    }
}
