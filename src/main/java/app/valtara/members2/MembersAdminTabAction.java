package app.valtara.members2;

import androidx.navigation.NavArgsLazy;

import VA.Unit;

import room.members.MembersAdminDialogArgs;

import io.garbebex.valtara.ui.audio.members.admin.tabs.MembersAdminBaseFragment;

/**
 * Tab index 0 clears the view model's loading flag. Any other index builds a uD.a_2 from three
 * navigation values.
 */
public final class MembersAdminTabAction implements kB.a_2 {

    public final int tabIndex;

    public final MembersAdminBaseFragment fragment;

    public MembersAdminTabAction(MembersAdminBaseFragment fragment, int index) {
        this.tabIndex = index;
        this.fragment = fragment;
    }

    public final Object invoke() {
        MembersAdminBaseFragment fragment = this.fragment;
        switch (this.tabIndex) {
            case 0:
                fragment.getViewModel().setLoading(false);
                return Unit.INSTANCE;
            default:
                Boolean canManageMembers = fragment.canManageMembers();
                NavArgsLazy navArgsLazy = fragment.navArgsDelegate;
                // The order is can-manage flag, then room, then participant, and the lazy nav args
                // are read once for each.
                Object[] parameters = {canManageMembers, ((MembersAdminDialogArgs) navArgsLazy.getValue()).getRoom(), ((MembersAdminDialogArgs) navArgsLazy.getValue()).getParticipant()};
                return new org.koin.core.parameter.ParametersHolder(WA.l_2.R0(parameters), null);
        }
    }
}
