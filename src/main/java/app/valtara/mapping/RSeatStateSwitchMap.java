/*
 * Maps RSeatState ordinals to switch case numbers: Locked gives 1, Open gives 2, and any other
 * state gives 0. Each assignment catches NoSuchFieldError, so a missing constant leaves its slot
 * at 0.
 */
package app.valtara.mapping;

import io.garbebex.network.entity.rooms.socket.RSeatState;

public abstract class RSeatStateSwitchMap {
    // Ordinal lookup table for switches over RSeatState
    public static final int[] $SwitchMap$io$garbebex$network$entity$rooms$socket$RSeatState;

    static {
        int[] is = new int[RSeatState.values().length];
        try {
            is[RSeatState.Locked.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RSeatState.Open.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$network$entity$rooms$socket$RSeatState = is;
    }
}
