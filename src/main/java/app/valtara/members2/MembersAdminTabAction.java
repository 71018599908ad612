package app.valtara.members2;

import androidx.navigation.NavArgsLazy;

import kotlin.Unit;

import room.members.MembersAdminDialogArgs;

import io.garbebex.valtara.ui.audio.members.admin.tabs.MembersAdminBaseFragment;

/**
 * Builds the tabs' view model parameters from three navigation values (the kind that cleared a
 * loading flag the view model does not have was dropped: nothing constructs it).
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
            default:
                Boolean canManageMembers = fragment.canManageMembers();
                NavArgsLazy navArgsLazy = new NavArgsLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MembersAdminDialogArgs.class), () -> fragment.requireArguments());
                // The order is can-manage flag, then room, then participant, and the lazy nav args
                // are read once for each.
                Object[] parameters = {canManageMembers, ((MembersAdminDialogArgs) navArgsLazy.getValue()).getRoom(), ((MembersAdminDialogArgs) navArgsLazy.getValue()).getParticipant()};
                return new org.koin.core.parameter.ParametersHolder(WA.l_2.R0(parameters), null);
        }
    }
}
