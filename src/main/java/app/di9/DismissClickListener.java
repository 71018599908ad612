/*
 * Handles a click by dismissing the popup first and then passing the stored position to
 * onSelected, so the callback runs after the dismiss call. The position is fixed when the listener
 * is built.
 */
package app.di9;

import android.view.View;

import app.dialogs.ChoicePopup;

import callback.ValueCallback2;

public final class DismissClickListener implements View.OnClickListener {

    public final ChoicePopup dialog;

    public final ValueCallback2 onSelected;
    public final int position;

    public DismissClickListener(ChoicePopup dialog, ValueCallback2 onSelected, int position) {
        this.dialog = dialog;
        this.onSelected = onSelected;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        onSelected.invoke(position);
    }

}
