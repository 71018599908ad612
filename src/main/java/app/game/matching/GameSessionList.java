/*
 * A GameSessionEvent that carries a list of GameMember items, stored as given.
 */
package app.game.matching;

import java.util.ArrayList;

import io.valtara.domain.entity.room.game.GameMember;

public final class GameSessionList extends GameSessionEvent {
    public final ArrayList<GameMember> items;

    public GameSessionList(ArrayList<GameMember> items) {
        this.items = items;
    }
}
