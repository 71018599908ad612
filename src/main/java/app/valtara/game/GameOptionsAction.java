/*
 * Runs one of two no-argument tasks for a GameOptionsFragment, chosen by kind. Kind 0 reads the
 * Game from the fragment's navigation args and returns a Koin ParametersHolder holding it. Any
 * other kind navigates to OpenRupeeAction, passing 6 as the flag argument, and returns q_2.a.
 */
package app.valtara.game;

import app.support.utils.AppUtils;

import io.garbebex.valtara.domain.entity.game.Game;
import io.garbebex.valtara.ui.game.options.GameOptionsFragment;

import VA.q_2;

public final class GameOptionsAction implements kB.a_2 {
    public final int kind;
    public final GameOptionsFragment fragment;

    public GameOptionsAction(GameOptionsFragment gameOptionsFragment, int kind) {
        this.kind = kind;
        this.fragment = gameOptionsFragment;
    }

    @Override
    public final Object invoke() {
        GameOptionsFragment gameOptionsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Game game = ((GameOptionsFragmentArgs) gameOptionsFragment.args.getValue()).getGame();
                return new org.koin.core.parameter.ParametersHolder(WA.l_2.R0(new Object[]{game}), null);
            default:
                AppUtils.navigateTo(gameOptionsFragment, new OpenRupeeAction(), 6);
                return q_2.a;
        }
    }
}
