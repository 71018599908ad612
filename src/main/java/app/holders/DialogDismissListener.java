package app.holders;

import android.app.Dialog;
import android.view.View;

import io.garbebex.settings.ui.general.SettingsActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Every mode, including unknown values, ends by dismissing the dialog.
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                {
                    // Reading this static field first initializes SettingsActivity's class if that
                    // has not happened yet.
                    int state = SettingsActivity.state;
                    dialog.dismiss();
                    break;
                }
            default:
                dialog.dismiss();
                break;
        }
    }
}
