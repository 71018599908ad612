/*
 * Handles clicks in PublicGameOptionsDialog, with id choosing the action. Id 0 navigates up, ids 1
 * and 2 flip a boolean in the view model (toggleEvent or toggleState), and any other id navigates
 * to game info for the game held in the dialog's navigation arguments.
 */
package gameoptions;

import android.view.View;

import androidx.lifecycle.G_2;

import app.common.viewmodel.EventLiveData;
import app.valtara.game.OpenGameInfoAction;
import app.support.utils.AppUtils;

import io.garbebex.valtara.domain.entity.game.Game;
import io.garbebex.valtara.ui.audio.game.options.PublicGameOptionsDialog;

public final class GameOptionsClickListener implements View.OnClickListener {
    public final int id;
    public final PublicGameOptionsDialog dialog;

    public GameOptionsClickListener(final PublicGameOptionsDialog dialog, final int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            case 0:
                AppUtils.navigateUp(this.dialog);
                return;
            case 1: {
                final EventLiveData toggleEvent = this.dialog.getViewModel().toggleEvent;
                final Boolean current = (Boolean) toggleEvent.d();
                // A null current value counts as false, so the first click on an unset value
                // stores true, and later clicks alternate.
                toggleEvent.k(!(current != null ? current.booleanValue() : false));
                return;
            }
            case 2: {
                final G_2 toggleState = this.dialog.getViewModel().toggleState;
                final Boolean current = (Boolean) toggleState.d();
                // This works the same way as case 1, but on toggleState.
                toggleState.k(!(current != null ? current.booleanValue() : false));
                return;
            }
            default: {
                final PublicGameOptionsDialog dialog = this.dialog;
                // getGame returns the value stored under "game"; fromBundle accepts only bundles
                // where that value is non-null.
                final Game game = ((PublicGameOptionsDialogArgs) dialog.args.getValue()).getGame();
                AppUtils.navigate(dialog, new OpenGameInfoAction(game), 6);
                return;
            }
        }
    }
}
