/*
 * Click listener that dismisses its dialog on click. mode picks a switch branch, but cases 0 and 1
 * and the default each call dismiss, so any mode value, unknown ones included, closes the dialog.
 */
package app.holders;

import android.app.Dialog;
import android.view.View;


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
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                {
                    dialog.dismiss();
                    break;
                }
            default:
                dialog.dismiss();
                break;
        }
    }
}
