/*
 * Click listener that closes a ChoicePopup and then reports the opposite of a stored flag to a
 * GameRoomActionHandler.
 */
package ui.dialog;

import app.dialogs.ChoicePopup;

import android.view.View;

import io.garbebex.valtara.ui.game.room.GameRoomActionHandler;

public final class DialogToggleClickListener implements View.OnClickListener {
    public final ChoicePopup dialog;
    public final GameRoomActionHandler onToggle;
    public final boolean enabled;

    public DialogToggleClickListener(ChoicePopup dialog, GameRoomActionHandler onToggle, boolean enabled) {
        this.dialog = dialog;
        this.onToggle = onToggle;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View it) {
        // Dismissed before the handler runs. The flag is fixed at construction, so every click
        // sends the same negated value.
        this.dialog.dismiss();
        this.onToggle.invoke(!this.enabled);
    }
}
