/*
 * Reacts to a quiz-started push by offering the user an invite to that quiz's room. emit casts
 * each value to GarbebexPush.QuizHasStarted and reads the session's quiz overlay controller and
 * current room id. When the push names another room and an activity is found, it shows a
 * RoomInvite whose switch action carries the activity, controller, event and op code 3. It then
 * stores that invite on the overlay state.
 */
package app.valtara.events

import app.chat.room.RoomInvite
import app.flow.transform.FlowCollector
import app.dispatch3.SwitchAction
import io.garbebex.valtara.component.live.core.RoomSession
import io.garbebex.valtara.component.push.GarbebexPush

class QuizStartedCollector(private val core: RoomSession) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws if value is null or of another type.
        val event = value as GarbebexPush.QuizHasStarted
        val controller = core.quizOverlay
        // Null when no room is set, so a push with any non-null room id passes the check below.
        val currentRoomId = core.roomState.room?.id

        // With no activity nothing is shown and the stored quiz invite is left as it was.
        val activity = controller.findActivity() ?: return

        // Only show if this is a different room
        if (event.roomId != currentRoomId) {
            val invite = RoomInvite(
                roomId = event.roomId,
                roomImage = event.body,
                message = event.title.toString(),
                onSwitch = SwitchAction(
                    activity = activity,
                    controller = controller,
                    event = event,
                    opCode = 3,
                ),
            )
            controller.state.show(
                invite,
                activity = activity,
            )
            // Set only after show, so the stored invite is always the one last displayed.
            controller.state.quiz = invite
        }
    }
}
