/*
 * Fixes the generic complete-quiz event type so Gson can deserialize it.
 */
package app.valtara.state

import io.garbebex.network.socket.rooms.signals.RoomSocketEvent
import reflection.GsonTypeToken

internal class CompleteQuizTypeToken : GsonTypeToken<RoomSocketEvent.CompleteQuiz>()
