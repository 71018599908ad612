/*
 * One listener class serves two clicks of a RoomTopSheetDialog, chosen by the action code given at
 * construction. Code 0 moves the dialog's sheet behavior from state 3 to state 5. Any other code
 * runs the dialog's connection action.
 */
package app.ui.sheet;

import android.view.View;

import io.garbebex.valtara.core.TopSheetBehavior;
import io.garbebex.valtara.ui.connection.ConnectionStateInvoker;

public final class SheetClickListener implements View.OnClickListener {
    public final int action;
    public final RoomTopSheetDialog owner;

    public SheetClickListener(RoomTopSheetDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                RoomTopSheetDialog roomTopSheetDialog = this.owner;
                // Acts only while the dialog is showing and the behavior exists and reports state
                // 3; clicks in any other state change nothing.
                if (roomTopSheetDialog.isShowing()) {
                    TopSheetBehavior<?> topSheetBehavior = roomTopSheetDialog.behavior;
                    if (topSheetBehavior != null && topSheetBehavior.getState() == 3) {
                        topSheetBehavior.setState(5);
                    }
                }
                return;
            }
            default: {
                ConnectionStateInvoker connectionAction = this.owner.connectionAction;
                // connectionAction may be null, in which case the click is ignored.
                if (connectionAction != null) {
                    connectionAction.invoke();
                }
                return;
            }
        }
    }
}
