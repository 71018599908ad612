/*
 * One click listener class serving several actions of a VelveTraFragment; the kind fixed at
 * construction chooses the action, and any kind other than 0, 1 or 2 calls
 * setLowBalanceVisible(false).
 */
package app.di6;

import android.view.View;

import app.dialog3.RoomExitDialog;

import io.garbebex.valtara.ui.dm.VelveTraEndCallAction;
import io.garbebex.valtara.ui.dm.VelveTraFragment;

public final class VelveTraClickListener implements View.OnClickListener {
    public final int kind;
    public final VelveTraFragment fragment;

    public VelveTraClickListener(VelveTraFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    VelveTraFragment paidFragment = fragment;
                    // Both lookups go through Lazy values, so the registry and its analytics
                    // object are created on the first click of this kind if not yet built; the
                    // cast requires that Lazy to yield a RoomExitDialog.
                    ServiceRegistry value = (ServiceRegistry) paidFragment.dialogs.getValue();
                    VelveTraEndCallAction action = new VelveTraEndCallAction(paidFragment);
                    ((RoomExitDialog) value.analytics.getValue()).showDialog(action);
                    return;
                }
            case 1:
                fragment.autoScroller.setActive(true);
                return;
            case 2:
                fragment.onDimToggled(true);
                return;
            default:
                fragment.setLowBalanceVisible(false);
                return;
        }
    }
}
