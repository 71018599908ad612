package app.game.matching;

import java.util.ArrayList;

public final class GameSessionList extends GameSessionEvent {
    public final ArrayList items;

    /**
     * The list is kept by reference, so later changes to it show here.
     */
    public GameSessionList(ArrayList items) {
        this.items = items;
    }
}
