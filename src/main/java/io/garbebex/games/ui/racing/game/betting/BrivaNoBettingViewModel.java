package io.garbebex.games.ui.racing.game.betting;

import DC.A_2;

import GC.g_2;

import android.app.Application;

import bettingstate.ActiveBetState;
import bettingstate.BettingButtonAction;
import bettingstate.BettingController;
import bettingstate.GameStateMappings;
import bettingstate.InactiveBetState;
import app.dispatch2.ScreenSpec;

import app.featureconfig.RemoteFeatureConfig;

import io.garbebex.games.core.racing.RacingSessionManagerImpl;
import io.garbebex.games.domain.entity.BetButtonConfiguration;
import io.garbebex.games.domain.entity.GameRacingSession;

import java.util.ArrayList;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import racingsession.RacingSessionSource;

import app.common.viewmodel.AppViewModel;

public final class BrivaNoBettingViewModel extends AppViewModel implements BettingController {
    public final RacingSessionSource racingManager;
    public final RemoteFeatureConfig gameRepository;
    public final MutableStateFlow<ScreenSpec> betState;
    public final MutableSharedFlow betEvents;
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
        betState = g_2.c(InactiveBetState.INSTANCE);
        // With DROP_OLDEST set, a new event displaces the oldest buffered one instead of waiting
        // for room.
        betEvents = g_2.a(0, 1, BufferOverflow.DROP_OLDEST);
        pendingBets = new ArrayList<>();
        increaseButton = new BetButtonConfiguration(new BrivaNoBettingViewModel$betIncEventConfiguration$1(0, this,
                BrivaNoBettingViewModel.class, "increaseBet", "increaseBet()V", 0),
                new BrivaNoBettingViewModel$betIncEventConfiguration$2(0, this, BrivaNoBettingViewModel.class,
                "holdIncBet", "holdIncBet()V", 0), new BettingButtonAction(this, 1), new BettingButtonAction(this, 2));
        decreaseButton = new BetButtonConfiguration(new BrivaNoBettingViewModel$betDecEventConfiguration$1(0, this,
                BrivaNoBettingViewModel.class, "decreaseBet", "decreaseBet()V", 0),
                new BrivaNoBettingViewModel$betDecEventConfiguration$2(0, this, BrivaNoBettingViewModel.class,
                "holdDecBet", "holdDecBet()V", 0), new BettingButtonAction(this, 3), new BettingButtonAction(this, 4));
        // emitBetState(null) calls getActiveSession, so construction throws unless the manager
        // already holds a gameSession.
        emitBetState(null);
        BrivaNoBettingViewModel$1 block = new BrivaNoBettingViewModel$1(this, null);
        A_2.p(androidx.lifecycle.k_2.m(this), null, null, block, 3);
    }
    
    public final int increaseSteps() {
        return getActiveSession().betLimits.step;
    }
    
    /**
     * Subtracts only when the bet is strictly larger than the amount. With bet 10 and amount 10
     * the bet stays 10, so this never drives it to zero or below.
     */
    public final void reduceBet(int affectOnFicks) {
        int bet = this.currentBet;
        if (bet > affectOnFicks) {
            this.currentBet = bet - affectOnFicks;
        }
        // This is true only if the bet was already 0. A new list is assigned rather than clearing
        // the old one, so a list already passed to ActiveBetState keeps its entries.
        if (this.currentBet == 0) {
            pendingBets = new ArrayList<>();
        }
        recalculateBet(false);
        emitBetState(null);
    }
    
    public final void raiseBet(int affectOnFicks) {
        // The raise applies only if it fits under betLimits.max and the new total stays strictly
        // below bettingLimit. With max 100, bet 90, amount 10 and bettingLimit 100, it is
        // rejected. A rejected raise emits nothing.
        int max = getActiveSession().betLimits.max;
        int bet = this.currentBet;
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
        // No pending bets forces the bet to 0. With the flag set and bets pending, the bet resets
        // to one step.
        if (pendingBets.isEmpty()) {
            this.currentBet = 0;
        } else if (physicsRacingFicsIncreased) {
            this.currentBet = increaseSteps();
        }
        if (this.currentBet != 0) {
            int count;
            if (pendingBets.isEmpty()) {
                count = 1;
            } else {
                count = pendingBets.size();
            }
            int step = increaseSteps();
            int bet = this.currentBet;
            // Integer division, so 25 over 2 bets gives 12 each.
            int perBet = bet / count;
            // Non-negative remainder of the larger of bet and step by the smaller one
            int remainder = bet > step ? Math.floorMod(bet, step) : Math.floorMod(step, bet);
            // With step 10 and 2 bets: bet 22 has remainder 2, which is under 5, and 10 splits
            // evenly, so the bet becomes 24. Bet 25 has remainder 5, which is not under 5, so the
            // bet becomes 2 × 12 = 24.
            if (remainder < step / 2 && Math.floorMod(step, count) == 0) {
                this.currentBet = bet + remainder;
            } else {
                this.currentBet = count * perBet;
            }
        }
    }
    
    public final GameRacingSession getActiveSession() {
        GameRacingSession session = ((RacingSessionManagerImpl) racingManager).gameSession;
        if (session == null) {
            // sneakyThrow throws the checked Exception itself. The outer throw is never reached
            // and only lets the method end without a return.
            throw sneakyThrow(new Exception("Have not found active game session"));
        }
        return session;
    }
    
    public final void emitBetState(GameRacingSession gameSession) {
        // A null argument means use the active session, which throws if there is none.
        GameRacingSession session = gameSession == null ? getActiveSession() : gameSession;
        ScreenSpec state;
        // Only the state mapped to case 1 yields an ActiveBetState. Every other state shows
        // InactiveBetState.
        switch (GameStateMappings.$SwitchMap$io$garbebex$games$domain$entity$GameState[session.state.ordinal()]) {
            case 1: {
                int limit = this.bettingLimit;
                int bet = this.currentBet;
                ArrayList bets = pendingBets;
                // An empty list divides by 1, which avoids division by zero.
                int count = !bets.isEmpty() ? pendingBets.size() : 1;
                int perBet = this.currentBet / count;
                state = new ActiveBetState(session, limit, bet, perBet, bets);
                break;
            }
            default:
                state = InactiveBetState.INSTANCE;
                break;
        }
        betState.m(null, state);
    }
    
    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original checked exception propagates unchanged.
        throw (T) thrown;
    }
}
