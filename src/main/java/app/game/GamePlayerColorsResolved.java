/*
 * Game event wrapping the resolved player color data. Equality and hash delegate to the list, so
 * events with equal contents compare equal.
 */
package app.game;

import java.util.ArrayList;

public final class GamePlayerColorsResolved extends GameEvent {

    public final ArrayList playersData;

    public GamePlayerColorsResolved(ArrayList arrayList) {
        this.playersData = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GamePlayerColorsResolved)) {
            return false;
        }
        // ArrayList equality compares elements in order, so the same players in another order are
        // unequal.
        if (!this.playersData.equals(((GamePlayerColorsResolved) obj).playersData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.playersData.hashCode();
    }

    public final String toString() {
        return "GamePlayerColorsResolved(playersData=" + this.playersData + ")";
    }
}
