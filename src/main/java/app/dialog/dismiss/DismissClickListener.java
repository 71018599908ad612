/*
 * Dismisses an option dialog, allowing state loss, on click. In mode 0 it then runs the dialog's
 * listener as a Kotlin Function0 when one is set, and any other mode only dismisses.
 */
package app.dialog.dismiss;

import android.view.View;

import functions.Provider;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final OptionDialogFragment dialog;

    public DismissClickListener(OptionDialogFragment optionDialogFragment, int i) {
        this.mode = i;
        this.dialog = optionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        OptionDialogFragment optionDialogFragment = this.dialog;
        switch (i) {
            case 0:
                // Dismissal comes before the callback, so the listener runs once the dialog is
                // already being removed; a null listener is simply skipped.
                optionDialogFragment.dismissAllowingStateLoss();
                Object obj = optionDialogFragment.listener;
                if (obj == null) {
                    return;
                }
                ((kotlin.jvm.functions.Function0) obj).invoke();
                return;
            default:
                optionDialogFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
