/*
 * Fixes the generic end-question event type so Gson can deserialize it.
 */
package app.valtara.state

import io.garbebex.network.socket.rooms.signals.RoomSocketEvent
import reflection.GsonTypeToken

internal class EndQuestionTypeToken : GsonTypeToken<RoomSocketEvent.EndQuestion>()
