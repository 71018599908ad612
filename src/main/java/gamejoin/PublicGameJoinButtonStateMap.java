/*
 * Fills the shared buttonStateMapping table once, when the class is loaded. Positions 1, 4, 5 and
 * 3 get case numbers 1 to 4 in that order, and every other position, such as 0 or 2, stays 0.
 */
package gamejoin;

import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinViewModel;

public abstract class PublicGameJoinButtonStateMap {
    // Ordinal-to-case table for switches over PublicGameJoinViewModel.ButtonState.
    public static final int[] buttonStateMapping;

    static {
        int[] is = new int[PublicGameJoinViewModel.ButtonState.values().length];
        // Each write is guarded separately, so one NoSuchFieldError leaves the remaining entries
        // set.
        try {
            PublicGameJoinViewModel.ButtonState state = PublicGameJoinViewModel.ButtonState.Invisible;
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PublicGameJoinViewModel.ButtonState state = PublicGameJoinViewModel.ButtonState.Invisible;
            is[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PublicGameJoinViewModel.ButtonState state = PublicGameJoinViewModel.ButtonState.Invisible;
            is[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PublicGameJoinViewModel.ButtonState state = PublicGameJoinViewModel.ButtonState.Invisible;
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        buttonStateMapping = is;
    }
}
