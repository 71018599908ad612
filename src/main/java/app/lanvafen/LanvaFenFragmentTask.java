/*
 * Two deferred actions tied to a session fragment: index 0 packs the fragment's navigation
 * arguments into a Koin ParametersHolder, and any other index asks the fragment's permission
 * checker for the notifications permission.
 */
package app.lanvafen;


import VA.q_2;

import WA.l_2;

import app.permission.PermissionKind;
import app.ui.support2.DbUtil;
import io.garbebex.valtara.ui.end.LanvaFenSessionFragment;

public final class LanvaFenFragmentTask implements kB.a_2 {
    // Selects which action invoke() performs
    public final int index;
    public final LanvaFenSessionFragment fragment;

    public LanvaFenFragmentTask(LanvaFenSessionFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        LanvaFenSessionFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                // Order is room, member, config, message; the navArgs are read once per field.
                Object[] parameters = {fragment.getNavArgs().getRoom(), fragment.getNavArgs().getMember(), fragment.getNavArgs().getConfig(), fragment.getNavArgs().getMessage()};
                // Consumers of this holder read the parameters by position, so reordering the
                // array changes which value each one receives.
                return new org.koin.core.parameter.ParametersHolder(l_2.R0(parameters), null);
            default:
                PermissionKind[] permissions = {PermissionKind.NOTIFICATIONS};
                fragment.permissionChecker.requestPermissions(permissions, null);
                return q_2.a;
        }
    }
}
