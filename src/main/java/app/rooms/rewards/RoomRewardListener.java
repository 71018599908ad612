/*
 * Callback that receives a RoomReward event.
 */
package app.rooms.rewards;

import io.garbebex.valtara.domain.entity.RoomReward;

public interface RoomRewardListener {

    void onReward(RoomReward event);
}
