/*
 * Provider bound to one AddToSeatDialog whose invoke behaviour is fixed by the integer given at
 * construction. Each call reads the dialog's state at the time of the call, not at construction.
 */
package app.multiplex;

import collections.ArrayCopier;

import kotlin.Unit;

import config.ParametersHolder;

import functions.Provider;

import io.garbebex.valtara.ui.audio.add_to_seat.AddToSeatDialog;

public final class AddToSeatDialogLambda implements Provider {
    public final int switching_field;
    public final AddToSeatDialog dialog;

    public AddToSeatDialogLambda(AddToSeatDialog addToSeatDialog, int i) {
        this.switching_field = i;
        this.dialog = addToSeatDialog;
    }

    // 0: parameters holding the dialog's room id; otherwise deactivates the view model.
    @Override
    public final Object invoke() {
        AddToSeatDialog dialog = this.dialog;
        switch (switching_field) {
            case 0: {
                // The room id is taken from the dialog's navigation args at invoke time and
                // becomes the only element of the list.
                Object[] values = {((AddToSeatDialogArgs) dialog.args.getValue()).getRoomId()};
                return new ParametersHolder(2, ArrayCopier.toList(values));
            }
            default:
                dialog.getViewModel().setActive(false);
                // Returns Unit.INSTANCE so the side-effect branch still yields a non-null value.
                return Unit.INSTANCE;
        }
    }
}
