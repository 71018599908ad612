/*
 * Pairs a GameResourceMapper with a ComponentHolder. Both are set once in the constructor and
 * exposed as public final fields.
 */
package app.valtara.mapper;

import app.component.ComponentHolder;
import app.games.GameResourceMapper;

public final class GameRoomEntry {

    public final GameResourceMapper room;
    public final ComponentHolder session;

    public GameRoomEntry(GameResourceMapper room, ComponentHolder session) {
        this.room = room;
        this.session = session;
    }

}
