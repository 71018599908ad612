/*
 * Drives the racing session manager from room events. Prepare sets Idle, and start sets an
 * ActiveTimespan, stores the limit, and resets and reloads the participants. Move and own-racer
 * updates refresh the participants. End stores the limit, clears the own racer, publishes the
 * winners, moves to Finished and hands a comment-sending block to A_2.p. Each branch writes the
 * manager's shared fields in the order shown, and any other event type is ignored.
 */
package io.garbebex.valtara.component.live.game.impl.racing;

import DC.A_2;

import kotlinx.coroutines.flow.FlowCollector;

import VA.q_2;

import event.GameRacingEndEvent;
import event.GameRacingPrepareEvent;
import event.GameRacingStartEvent;
import event.GameRacingMoveEvent;
import app.liveroom.event.RoomEvent;
import event.GameRacingMyRacerUpdateEvent;

import app.timing.ActiveTimespan;
import app.timing.GameEnded;
import timing.Idle;
import racingstate.Reset;
import timing.Finished;

import app.liveroom.state.ParticipantChatProvider;

import java.util.List;

public final class RacingEventCollector implements FlowCollector {
    public final GameRacingSessionManager racingHandler;

    public RacingEventCollector(GameRacingSessionManager racingHandler) {
        this.racingHandler = racingHandler;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        RoomEvent roomEvent = (RoomEvent) value;

        if (roomEvent instanceof GameRacingPrepareEvent) {
            this.racingHandler.setState(Idle.INSTANCE);
        } else if (roomEvent instanceof GameRacingStartEvent) {
            GameRacingStartEvent startedEvent = (GameRacingStartEvent) roomEvent;
            this.racingHandler.setState(new ActiveTimespan(startedEvent.getTimestamp(), startedEvent.getDuration()));
            this.racingHandler.participantLimit = startedEvent.getLimit();
            // Reset is emitted before updateParticipants so subscribers see the old list cleared
            // before the new start participants arrive; tryEmit does not suspend, and its boolean
            // result is not checked.
            this.racingHandler.participantsFlow.tryEmit(Reset.INSTANCE);
            this.racingHandler.updateParticipants(startedEvent.getParticipants());
        } else if (roomEvent instanceof GameRacingEndEvent) {
            GameRacingEndEvent endedEvent = (GameRacingEndEvent) roomEvent;
            this.racingHandler.participantLimit = endedEvent.getLimit();
            // The own participant is cleared at game end; a later GameRacingMyRacerUpdateEvent sets it
            // again.
            this.racingHandler.selfParticipant = null;
            // Winners are derived from the leaderboard and the end event's limit, the same value
            // just stored in participantLimit.
            List winners = kotlin.collections.a_2.R0(endedEvent.getLeaderboard(), endedEvent.getLimit());
            this.racingHandler.participantsFlow.tryEmit(new GameEnded(winners, endedEvent.getStatus()));
            this.racingHandler.setState(Finished.INSTANCE);

            // isHost and context are copied into locals so the comment block works with the values
            // read at game end.
            boolean isHost = this.racingHandler.isHost;
            ParticipantChatProvider context = this.racingHandler.context;

            A_2.p(context, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> new GameRacingSendCommentAction(isHost, winners, context).sendComment(c$), 3);
        } else if (roomEvent instanceof GameRacingMoveEvent) {
            this.racingHandler.updateParticipants(((GameRacingMoveEvent) roomEvent).getParticipants());
        } else if (roomEvent instanceof GameRacingMyRacerUpdateEvent) {
            this.racingHandler.selfParticipant = ((GameRacingMyRacerUpdateEvent) roomEvent).getParticipant();
            // The current list goes back through updateParticipants right after selfParticipant
            // changes, so anything that method derives from selfParticipant is refreshed without
            // waiting for a move event.
            this.racingHandler.updateParticipants(this.racingHandler.participants);
        }

        return q_2.a;
    }
}
