/*
 * Forwards a click on a pinned message to the uiEvent action held by a ValtaRaState, and does
 * nothing when the state or its action is null.
 */
package app.chat.popup;

import android.view.View;

import app.valtara.state2.ValtaRaState;

import io.garbebex.valtara.ui.view.chat.PinnedMessageView;

public final class PinnedMessageClickHandler implements View.OnClickListener {
    // Selects which click branch runs
    public final int index;
    public final ValtaRaState pinnedMessage;

    public PinnedMessageClickHandler(ValtaRaState messageClickHolder, int i) {
        this.index = i;
        this.pinnedMessage = messageClickHolder;
    }

    @Override
    public final void onClick(View view) {
        ValtaRaState holder = this.pinnedMessage;
        // Index 0 and every other index run the same null-checked invoke, so the index does not
        // change the outcome of a click.
        switch (this.index) {
            case 0:
                int i = PinnedMessageView.defaultValue;
                if (holder != null) {
                    // The action is read from the holder at click time, so a uiEvent that was
                    // replaced after this listener was built is the one that runs.
                    kB.a_2 provider = holder.uiEvent;
                    if (provider != null) {
                        provider.invoke();
                        return;
                    }
                    return;
                }
                return;
            default:
                if (holder != null) {
                    kB.a_2 provider = holder.uiEvent;
                    if (provider != null) {
                        provider.invoke();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
