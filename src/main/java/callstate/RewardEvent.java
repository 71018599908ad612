package callstate;

import io.garbebex.valtara.domain.entity.reward.GameReward;

/**
 * Status carrying a game reward the call's chat announced (app.oto.call.RoomCallback kind 0 posts it
 * to the session's event channel), stored as passed.
 */
public final class RewardEvent extends CallStatus {
    public final GameReward reward;

    public RewardEvent(GameReward reward) {
        this.reward = reward;
    }
}
