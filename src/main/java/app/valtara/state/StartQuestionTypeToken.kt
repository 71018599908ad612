/*
 * Fixes the generic start-question event type so Gson can deserialize it.
 */
package app.valtara.state

import io.garbebex.network.socket.rooms.signals.RoomSocketEvent
import reflection.GsonTypeToken

internal class StartQuestionTypeToken : GsonTypeToken<RoomSocketEvent.StartQuestion>()
