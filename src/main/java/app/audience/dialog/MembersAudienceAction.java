package app.audience.dialog;

import arrays.ArrayHelpers;

import kotlin.Unit;

import functions.Provider;

import io.garbebex.valtara.ui.audio.members.audience.MembersAudienceDialog;

import org.koin.core.parameter.ParametersHolder;

/**
 * Shared Provider whose mode picks the action: 0 wraps the dialog's room argument in a
 * ParametersHolder, and every other value turns the view model inactive.
 */
public final class MembersAudienceAction implements Provider {
    public final int mode;
    public final MembersAudienceDialog dialog;

    public MembersAudienceAction(MembersAudienceDialog membersAudienceDialog, int i) {
        this.mode = i;
        this.dialog = membersAudienceDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        MembersAudienceDialog membersAudienceDialog = this.dialog;
        switch (i) {
            case 0:
                return new ParametersHolder(ArrayHelpers.asList(new Object[]{membersAudienceDialog.getNavArgs().getRoom()}), null);
            default:
                membersAudienceDialog.getViewModel().setActive(false);
                return Unit.INSTANCE;
        }
    }
}
