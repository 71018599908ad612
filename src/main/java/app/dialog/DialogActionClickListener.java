/*
 * Handles clicks on a ScreenDialogFragment, with the branch fixed by variant at construction.
 * Variant 0 runs the fragment's GameRoomTask field viewModel, and any other value runs its
 * GameRoomCallback field listener. Either way the dialog is dismissed first and the action is
 * invoked afterwards; a null action leaves just the dismissal.
 */
package app.dialog;

import app.game.room.GameRoomCallback;
import app.game.room.GameRoomTask;

import android.view.View;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int variant;
    public final ScreenDialogFragment fragment;

    public DialogActionClickListener(ScreenDialogFragment screenDialogFragment, int i) {
        this.variant = i;
        this.fragment = screenDialogFragment;
    }

    @Override
    public final void onClick(View v) {
        // Variant never changes after construction, so one listener instance always takes the same
        // branch.
        switch (variant) {
            case 0:
                ScreenDialogFragment fragment = this.fragment;
                fragment.dismiss();
                GameRoomTask pendingAction = fragment.viewModel;
                if (pendingAction != null) {
                    pendingAction.invoke();
                    return;
                }
                return;

            default:
                final ScreenDialogFragment fragment2 = this.fragment;
                fragment2.dismiss();
                final GameRoomCallback pendingAction2 = fragment2.listener;
                if (pendingAction2 != null) {
                    pendingAction2.invoke();
                    return;
                }
        }
    }
}
