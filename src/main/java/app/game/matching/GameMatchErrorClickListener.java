/*
 * Handles clicks on the game-match error screen. Mode 0 sets result code 2 with an empty Intent
 * and then finishes. Any other mode finishes without setting a result.
 */
package app.game.matching;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import io.garbebex.valtara.ui.game.matching.GameMatchErrorActivity;

public final class GameMatchErrorClickListener implements View.OnClickListener {
    /**
     * Only 0 sets a result; all other values just close.
     */
    public final int mode;
    public final GameMatchErrorActivity activity;

    public GameMatchErrorClickListener(GameMatchErrorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                // The result is set before finish so the caller receives it.
                activity.setResult(2, new Intent());
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
