/*
 * Game event wrapping resolved per-player scene data. Equality and hash delegate to the list, so
 * events with equal contents compare equal.
 */
package app.game;

import java.util.ArrayList;

public final class GamePlayerSceneDataResolved extends GameEvent {

    public final ArrayList playersData;

    public GamePlayerSceneDataResolved(ArrayList arrayList) {
        this.playersData = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GamePlayerSceneDataResolved)) {
            return false;
        }
        // ArrayList equality is order-sensitive, so the same entries reordered make unequal
        // events.
        if (!this.playersData.equals(((GamePlayerSceneDataResolved) obj).playersData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.playersData.hashCode();
    }

    public final String toString() {
        return "GamePlayerSceneDataResolved(playersData=" + this.playersData + ")";
    }
}
