/*
 * Returns one of three betting results from a shared betting view model, chosen by an integer kind
 * fixed at construction. Kind 0 posts a confirmation of the current bet to the view model's event
 * bus and returns Unit. Kinds 1 and 3 return the bet hold step. Kind 2 and every other kind return
 * the maximum bet.
 */
package app.dispatch2;

import kotlin.Unit;

import app.betting.model.BetConfirmation;

import io.garbebex.featureconfig.entity.GarbebexFeature;
import io.garbebex.games.ui.racing.game.betting.BrivaNoBettingViewModel;

public final class BetStepSupplier implements kB.a_2
{
    /**
     * Selects the branch in invoke. Values outside 0 to 3, negatives included, fall to the default
     * branch and return the max bet rather than being rejected.
     */
    public final int kind;
    public final BrivaNoBettingViewModel betting;

    public BetStepSupplier(final BrivaNoBettingViewModel betting, final int kind) {
        this.kind = kind;
        this.betting = betting;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final BrivaNoBettingViewModel betting = this.betting;
                // Wraps the current bet with the flag false. The caller gets Unit back, not the
                // confirmation, so its only effect is the value set on the event bus.
                betting.eventBus.setValue(new BetConfirmation(betting.currentBet, false));
                return Unit.INSTANCE;
            }
            case 1: {
                final BrivaNoBettingViewModel betting = this.betting;
                // A session hold step of zero or below counts as unset. For example, a session
                // step of 0 returns the repository's long value, while a step of 500 is returned
                // unchanged as a boxed Long.
                final long holdStep = betting.getActiveSession().getConfiguration().getBetHoldStep();
                Long value;
                // Falls back to the configured hold step when the session has none
                if (holdStep <= 0L) {
                    value = betting.gameRepository.getLongValue(GarbebexFeature.ROOM_GARBEBEX_RACE_BET_HOLD_STEP);
                }
                else {
                    value = holdStep;
                }
                return value;
            }
            case 2: {
                // Kind 2 and the default branch give the same result, so any unknown kind behaves
                // like kind 2.
                return this.betting.getMaxBet();
            }
            case 3: {
                final BrivaNoBettingViewModel betting = this.betting;
                // Repeats the kind 1 lookup exactly, so kinds 1 and 3 always return the same value
                // for the same session and repository state.
                final long holdStep = betting.getActiveSession().getConfiguration().getBetHoldStep();
                Long value;
                if (holdStep <= 0L) {
                    value = betting.gameRepository.getLongValue(GarbebexFeature.ROOM_GARBEBEX_RACE_BET_HOLD_STEP);
                }
                else {
                    value = holdStep;
                }
                return value;
            }
            default: {
                return this.betting.getMaxBet();
            }
        }
    }
}
