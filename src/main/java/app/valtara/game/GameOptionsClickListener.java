/*
 * Turns clicks in a GameOptionsFragment into actions, with kind choosing the reaction. Kind 0
 * calls AppUtils.finishActivityIfRoot. Kinds 1 to 3 pass an option number to the view model, and
 * kinds 4 and 5 flip the view model's toggleState. Any other kind navigates to OpenGameInfoAction
 * with the Game read from the fragment's args.
 */
package app.valtara.game;

import Ew.e_2;

import app.support.utils.AppUtils;

import android.view.View;

import io.garbebex.valtara.domain.entity.game.Game;
import io.garbebex.valtara.ui.game.options.GameOptionsFragment;

public final class GameOptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final GameOptionsFragment fragment;

    public GameOptionsClickListener(GameOptionsFragment gameOptionsFragment, int kind) {
        this.kind = kind;
        this.fragment = gameOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean booleanValue;
        switch (this.kind) {
            case 0:
                AppUtils.finishActivityIfRoot(this.fragment);
                return;
            case 1:
                // Kinds map to option numbers out of order: kind 1 selects 2, kind 2 selects 4,
                // and kind 3 selects 0.
                this.fragment.getViewModel().selectOption(2);
                return;
            case 2:
                this.fragment.getViewModel().selectOption(4);
                return;
            case 3:
                this.fragment.getViewModel().selectOption(0);
                return;
            case 4:
                e_2 eventLiveData = this.fragment.getViewModel().toggleState;
                Boolean bool = (Boolean) eventLiveData.d();
                // A null current value counts as false, so the first toggle on an unset state
                // stores true.
                if (bool != null) {
                    booleanValue = bool.booleanValue();
                } else {
                    booleanValue = false;
                }
                // The negated value is written back with k. Kinds 4 and 5 run identical steps on
                // the same toggleState.
                eventLiveData.k(Boolean.valueOf(!booleanValue));
                return;
            case 5:
                e_2 eventLiveData2 = this.fragment.getViewModel().toggleState;
                Boolean bool2 = (Boolean) eventLiveData2.d();
                if (bool2 != null) {
                    booleanValue = bool2.booleanValue();
                } else {
                    booleanValue = false;
                }
                eventLiveData2.k(Boolean.valueOf(!booleanValue));
                return;
            default:
                GameOptionsFragment gameOptionsFragment = this.fragment;
                // The Game comes from the fragment's args at click time, not from anything stored
                // in this listener.
                Game game = ((GameOptionsFragmentArgs) gameOptionsFragment.args.getValue()).getGame();
                AppUtils.navigateTo(gameOptionsFragment, new OpenGameInfoAction(game), 6);
                return;
        }
    }
}
