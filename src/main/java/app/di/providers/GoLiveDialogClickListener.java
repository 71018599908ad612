/*
 * Handles clicks for a go-live dialog, with id choosing the action. Id 0 dismisses the dialog and
 * then opens the creator form screen through the dialog's lazily resolved navigator; any other id
 * only dismisses it.
 */
package app.di.providers;

import kotlin.Lazy;

import android.content.Context;
import android.view.View;

import io.garbebex.valtara.ui.creator.CreatorGoLiveDialog;

import app.base3.GarbebexActivityNavigator;

public final class GoLiveDialogClickListener implements View.OnClickListener {
    public final int id;
    public final CreatorGoLiveDialog dialog;

    public GoLiveDialogClickListener(CreatorGoLiveDialog kVar, int i) {
        this.id = i;
        this.dialog = kVar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                CreatorGoLiveDialog dialog = this.dialog;
                dialog.dismissAllowingStateLoss();
                GarbebexActivityNavigator navigator = (GarbebexActivityNavigator) ((Lazy) dialog.navigator).getValue();
                Context context = dialog.getContext();
                // If getContext returns null, no intent is built, and the click ends with the
                // dialog dismissed and nothing opened.
                if (context != null) {
                    dialog.startActivity(navigator.creatorFormIntent(context));
                }
                return;
            }
            default:
                this.dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
