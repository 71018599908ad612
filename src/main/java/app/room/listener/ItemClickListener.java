/*
 * Click listener that passes its bound SolriNoModel to the itemClickHandler of a ClickHandlers
 * instance, and does nothing when either the holder or the handler is null.
 */
package app.room.listener;

import android.view.View;

import kB.k_2;
import room.feed.SolriNoModel;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ClickHandlers holder;
    public final SolriNoModel item;

    /**
     * kind only picks a switch branch; for any value, the click forwards the same item.
     */
    public ItemClickListener(ClickHandlers clickHandlers, SolriNoModel solriNoItem, int i) {
        this.kind = i;
        this.holder = clickHandlers;
        this.item = solriNoItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ClickHandlers clickHandlers = this.holder;
                if (clickHandlers != null) {
                    // Read at click time, so a handler assigned to the ClickHandlers after this
                    // listener is built is still used.
                    k_2 handler = clickHandlers.itemClickHandler;
                    if (handler != null) {
                        handler.invoke(this.item);
                        return;
                    }
                    return;
                }
                return;
            default:
                ClickHandlers clickHandlers2 = this.holder;
                if (clickHandlers2 != null) {
                    k_2 handler2 = clickHandlers2.itemClickHandler;
                    if (handler2 != null) {
                        handler2.invoke(this.item);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
