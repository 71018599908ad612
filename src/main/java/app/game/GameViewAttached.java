/*
 * Game event carrying the attached View, fixed at construction.
 */
package app.game;

import android.view.View;

public final class GameViewAttached extends GameEvent {
    public final View view;

    public GameViewAttached(View view) {
        this.view = view;
    }
}
