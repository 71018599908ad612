/*
 * Fixes the generic init-quiz event type so Gson can deserialize it.
 */
package app.valtara.state

import io.garbebex.network.socket.rooms.signals.RoomSocketEvent
import reflection.GsonTypeToken

internal class InitQuizTypeToken : GsonTypeToken<RoomSocketEvent.InitQuiz>()
