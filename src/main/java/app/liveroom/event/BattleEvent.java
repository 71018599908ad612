/*
 * Room event carrying a BattleAttributes value, stored as given in the final attributes field.
 */
package app.liveroom.event;

import io.garbebex.valtara.domain.entity.battle.BattleAttributes;

public final class BattleEvent extends RoomEvent {
    public final BattleAttributes attributes;

    public BattleEvent(BattleAttributes battleAttributes) {
        this.attributes = battleAttributes;
    }
}
