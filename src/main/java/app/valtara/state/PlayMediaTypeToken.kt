/*
 * Fixes the generic play-media event type so Gson can deserialize it.
 */
package app.valtara.state

import io.garbebex.network.socket.rooms.signals.RoomSocketEvent
import reflection.GsonTypeToken

internal class PlayMediaTypeToken : GsonTypeToken<RoomSocketEvent.PlayMedia>()
