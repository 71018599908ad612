package app.audience.dialog;

import arrays.ArrayHelpers;

import kotlin.Unit;

import functions.Provider;

import io.garbebex.valtara.ui.audio.members.audience.MembersAudienceDialog;

import org.koin.core.parameter.ParametersHolder;

/**
 * Provider that wraps the dialog's room argument in a ParametersHolder (the kind that turned an
 * "active" flag of the view model off was dropped: the view model has none and nothing constructs it).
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
            default:
                return new ParametersHolder(ArrayHelpers.asList(new Object[]{membersAudienceDialog.getNavArgs().getRoom()}), null);
        }
    }
}
