/*
 * Tracks the player's bet for the active racing session and publishes it as a ScreenSpec in
 * betState. raiseBet and reduceBet change currentBet. recalculateBet then aligns the bet with the
 * pending bets and the session's bet step, and emitBetState rebuilds the screen state from the
 * session's game state. The two BetButtonConfiguration objects route increase and decrease events
 * and BetStepSupplier values back to this view model. Most methods read the session through
 * getActiveSession, which throws when the session manager has no session.
 */
package io.garbebex.games.ui.racing.game.betting;

import android.app.Application;

import app.betting.model.BettingEvent;
import bettingstate.InactiveBetState;
import app.dispatch2.BetStepSupplier;
import app.dispatch2.GameStateOrdinals;
import app.dispatch2.RacingSessionState;
import app.dispatch2.ScreenSpec;

import app.featureconfig.RemoteFeatureConfig;

import io.garbebex.games.core.racing.RacingSessionManagerImpl;
import io.garbebex.games.domain.entity.BetButtonConfiguration;
import io.garbebex.games.domain.entity.GameRacingSession;

import java.util.ArrayList;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ji.RacingSessionSource;

import app.common.viewmodel.AppViewModel;

public final class BrivaNoBettingViewModel extends AppViewModel {
    public final RacingSessionSource racingManager;
    public final RemoteFeatureConfig gameRepository;
    public final MutableStateFlow<ScreenSpec> betState;
    public final MutableStateFlow<BettingEvent> eventBus;
    public int bettingLimit;
    public int currentBet;
    public ArrayList pendingBets;
    public final BetButtonConfiguration increaseButton;
    public final BetButtonConfiguration decreaseButton;
    
    public BrivaNoBettingViewModel(RacingSessionSource racingManager, RemoteFeatureConfig gameRepository,
            Application application) {
        super(application);
        this.racingManager = racingManager;
        this.gameRepository = gameRepository;
        betState = StateFlowKt.MutableStateFlow(InactiveBetState.INSTANCE);
        // Holds the last event of the betting scene; none until the first.
        eventBus = StateFlowKt.MutableStateFlow(null);
        pendingBets = new ArrayList<>();
        increaseButton = new BetButtonConfiguration(
                () -> { BetIncEventConfiguration1Kt.betIncEventConfiguration1(this); return Unit.INSTANCE; },
                () -> { BetIncEventConfiguration2Kt.betIncEventConfiguration2(this); return Unit.INSTANCE; },
                () -> (Long) new BetStepSupplier(this, 1).invoke(), () -> (Integer) new BetStepSupplier(this, 2).invoke());
        decreaseButton = new BetButtonConfiguration(
                () -> { BetDecEventConfiguration1Kt.betDecEventConfiguration1(this); return Unit.INSTANCE; },
                () -> { BetDecEventConfiguration2Kt.betDecEventConfiguration2(this); return Unit.INSTANCE; },
                () -> (Long) new BetStepSupplier(this, 3).invoke(), () -> (Integer) new BetStepSupplier(this, 4).invoke());
        // This runs only after betState and pendingBets are set, because emitBetState reads the
        // list and writes the flow. It also needs an active session at this point, or construction
        // throws.
        emitBetState(null);
        BrivaNoBettingViewModelInitKt.initGameEventSubscription(this);
    }
    
    /**
     * Returns the configuration's bet step, not its bet max. recalculateBet uses it as the
     * rounding unit.
     */
    public final int getMaxBet() {
        return getActiveSession().getConfiguration().getBetStep();
    }
    
    /**
     * Subtracts only when the bet stays above the amount; for example, a bet of 10 reduced by 10
     * stays at 10. A bet of zero replaces pendingBets with a new empty list. Either way the bet is
     * recalculated and published.
     */
    public final void reduceBet(int affectOnFicks) {
        int bet = this.currentBet;
        if (bet > affectOnFicks) {
            this.currentBet = bet - affectOnFicks;
        }
        if (this.currentBet == 0) {
            pendingBets = new ArrayList<>();
        }
        recalculateBet(false);
        emitBetState(null);
    }
    
    public final void raiseBet(int affectOnFicks) {
        int max = getActiveSession().getConfiguration().getBetMax();
        int bet = this.currentBet;
        // The raise needs room under the configured bet max and must stay strictly below
        // bettingLimit. For example, max 100, bet 90 and amount 20 fail the first check. A
        // rejected raise recalculates and publishes nothing.
        if (max - bet >= affectOnFicks) {
            int limit = this.bettingLimit;
            int raised = bet + affectOnFicks;
            if (limit > raised) {
                this.currentBet = raised;
                recalculateBet(false);
                emitBetState(null);
            }
        }
    }
    
    public final void recalculateBet(boolean physicsRacingFicsIncreased) {
        // With no pending bets, the bet resets to 0 whatever raiseBet set. Passing true replaces
        // the bet with the bet step.
        if (pendingBets.isEmpty()) {
            this.currentBet = 0;
        } else if (physicsRacingFicsIncreased) {
            this.currentBet = getMaxBet();
        }
        if (this.currentBet != 0) {
            int count;
            if (pendingBets.isEmpty()) {
                count = 1;
            } else {
                count = pendingBets.size();
            }
            int step = getMaxBet();
            int bet = this.currentBet;
            int perBet = bet / count;
            // Non-negative remainder of the larger of bet and step by the smaller one
            int remainder = bet > step ? Math.floorMod(bet, step) : Math.floorMod(step, bet);
            // Example: bet 25, step 20 and two pending bets give perBet 12 and remainder 5. Since
            // 5 < 10 and 20 is divisible by 2, the bet becomes 30. With bet 30 the remainder is
            // 10, which is not below 10, so the bet becomes 2 * 15 = 30.
            if (remainder < step / 2 && Math.floorMod(step, count) == 0) {
                this.currentBet = bet + remainder;
            } else {
                this.currentBet = count * perBet;
            }
        }
    }
    
    public final GameRacingSession getActiveSession() {
        // The cast requires racingManager to be a RacingSessionManagerImpl; any other
        // RacingSessionSource fails with a ClassCastException.
        GameRacingSession session = ((RacingSessionManagerImpl) racingManager).getSession();
        if (session == null) {
            throw sneakyThrow(new Exception("Have not found active game session"));
        }
        return session;
    }
    
    public final void emitBetState(GameRacingSession gameSession) {
        // A null argument falls back to getActiveSession, which throws if there is no session.
        GameRacingSession session = gameSession == null ? getActiveSession() : gameSession;
        ScreenSpec state;
        // Case 1 of GameStateOrdinals' map yields a RacingSessionState. Every other game state
        // yields InactiveBetState.
        switch (GameStateOrdinals.$SwitchMap$io$garbebex$games$domain$entity$GameState[session.getState().ordinal()]) {
            case 1: {
                int limit = this.bettingLimit;
                int bet = this.currentBet;
                ArrayList bets = pendingBets;
                // Divides by at least 1: a bet of 30 over two pending bets gives 15 each, and with
                // no pending bets the whole bet counts as one. The state keeps the pendingBets
                // list itself, which reduceBet replaces rather than clears.
                int count = !bets.isEmpty() ? pendingBets.size() : 1;
                int perBet = this.currentBet / count;
                state = new RacingSessionState(session, limit, bet, perBet, bets);
                break;
            }
            default:
                state = InactiveBetState.INSTANCE;
                break;
        }
        betState.setValue(state);
    }
    
    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
