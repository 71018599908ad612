/*
 * Routes a click on one of a message popup's menu entries to the matching ChatActionCallbacks
 * method, choosing the method by the index fixed at construction; every branch dismisses the popup
 * before calling back.
 */
package app.chat.popup;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which callback a click triggers
    public final int index;
    public final MessageMenuPopup dialog;
    public final ChatActionCallbacks listener;

    public ActionClickListener(MessageMenuPopup dialog, ChatActionCallbacks listener, int i) {
        this.index = i;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 pins, 1 reports, and any other value, negative ones included, removes.
        switch (this.index) {
            case 0:
                this.dialog.dismiss();
                this.listener.onPin();
                return;
            case 1:
                this.dialog.dismiss();
                this.listener.onReport();
                return;
            default:
                this.dialog.dismiss();
                this.listener.onRemove();
                return;
        }
    }
}
