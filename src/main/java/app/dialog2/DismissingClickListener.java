/*
 * Click listener that dismisses a LiveAlertDialog and then runs an optional callback. Both kind
 * values take the same steps, so kind does not change the behavior.
 */
package app.dialog2;

import android.view.View;

import io.garbebex.valtara.ui.dialogs.live.LiveAlertDialog;
import kotlin.jvm.functions.Function0;

public final class DismissingClickListener implements View.OnClickListener {
    public final int kind;
    public final LiveAlertDialog dialog;
    public final Function0 callback;

    public DismissingClickListener(LiveAlertDialog liveAlertDialog, Function0 provider, int i) {
        this.kind = i;
        this.dialog = liveAlertDialog;
        this.callback = provider;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The dialog is dismissed before the callback runs. A null callback leaves the
                // click as a plain dismiss.
                this.dialog.dismiss();
                Function0 provider = this.callback;
                if (provider != null) {
                    provider.invoke();
                    return;
                }
                return;
            default:
                this.dialog.dismiss();
                Function0 provider2 = this.callback;
                if (provider2 != null) {
                    provider2.invoke();
                    return;
                }
                return;
        }
    }
}
