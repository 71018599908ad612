/*
 * Works as a no-argument function for PublicGameOptionsDialog, chosen by id. Id 0 builds Koin
 * parameters from the dialog's navigation arguments, and any other id navigates with a new
 * OpenRupeeAction and returns q_2.a.
 */
package gameoptions;

import androidx.navigation.NavArgsLazy;

import VA.q_2;

import WA.l_2;

import app.support.utils.AppUtils;

import io.garbebex.valtara.ui.audio.game.options.PublicGameOptionsDialog;

import kB.a_2;

public final class GameOptionsProvider implements a_2 {
    public final int id;
    public final PublicGameOptionsDialog dialog;

    public GameOptionsProvider(final PublicGameOptionsDialog dialog, final int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        final PublicGameOptionsDialog dialog = this.dialog;
        switch (this.id) {
            case 0: {
                // NavArgsLazy parses the dialog's argument bundle through fromBundle on its first
                // getValue and caches the result, so the two reads below parse it once. A missing
                // or null game or roomId makes that parse throw.
                final NavArgsLazy navArgsLazy = new NavArgsLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PublicGameOptionsDialogArgs.class), () -> dialog.requireArguments());
                // The parameters are positional, with game first and roomId second, and a consumer
                // must read them in that order.
                return new org.koin.core.parameter.ParametersHolder(l_2.R0(new Object[]{((PublicGameOptionsDialogArgs) navArgsLazy.getValue()).getGame(), ((PublicGameOptionsDialogArgs) navArgsLazy.getValue()).getRoomId()}), null);
            }
            default:
                AppUtils.navigate(dialog, new OpenRupeeAction(), 6);
                return q_2.a;
        }
    }
}
