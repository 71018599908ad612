/*
 * Turns a battle's stream of pairing states into UI flags and one-shot events. attach launches a
 * coroutine in scope that collects battleComponent's pairing-state flow through a
 * DispatchingCollector, which hands each state to onBattleStateChanged and so to handleState.
 * handleState writes two boolean state flows, _uiState and isAwaitingResponse, and emits on three
 * shared flows for match expiry, invite decline and invite expiry. Until attach runs, nothing is
 * collected and both flags hold their initial false.
 */
package app.battle.ui;

import app.dispatch2.DispatchingCollector;

import coroutines.CoroutineDispatchers;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import battle.BattleComponentProvider;

import io.garbebex.valtara.domain.entity.battle.BattlePairingState;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BattlePairingViewModel {
    public final BattleComponentProvider battleComponent;
    public final CoroutineScope scope;
    public final MutableStateFlow _uiState;
    public final MutableStateFlow isAwaitingResponse;
    public final MutableSharedFlow matchExpiredEvents;
    public final MutableSharedFlow inviteExpiredEvents;
    public final MutableSharedFlow inviteDeclinedEvents;

    public BattlePairingViewModel(BattleComponentProvider battleComponent) {
        this.battleComponent = battleComponent;
        CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The scope runs on the main dispatcher, so collection and every handleState write happen
        // there.
        this.scope = CoroutineScopeKt.CoroutineScope(mainDispatcher);
        Boolean initial = Boolean.FALSE;
        // Both flags start false and share the same Boolean value.
        this._uiState = StateFlowKt.MutableStateFlow(initial);
        this.isAwaitingResponse = StateFlowKt.MutableStateFlow(initial);

        BufferOverflow BUFFER = BufferOverflow.SUSPEND;
        // No replay, one extra buffer slot, suspend on overflow. With no collector, tryEmit drops
        // the value. While a collector still holds the one slot, tryEmit returns false.
        // handleState ignores that result, so such an event is lost.
        this.matchExpiredEvents = SharedFlowKt.MutableSharedFlow(0, 1, BUFFER);
        this.inviteExpiredEvents = SharedFlowKt.MutableSharedFlow(0, 1, BUFFER);
        this.inviteDeclinedEvents = SharedFlowKt.MutableSharedFlow(0, 1, BUFFER);
    }

    /**
     * Starts following the battle's pairing state in this view model's scope: each state goes to
     * handleState (through DispatchingCollector's battle pairing kind).
     */
    public final void attach() {
        // Each call launches a separate collector in the same scope, so calling attach twice hands
        // every state to handleState twice.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> battleComponent.getPairingStateFlow().collect(
                        new DispatchingCollector(this, DispatchingCollector.KIND_BATTLE_PAIRING_PAIRING_STATE), continuation));
    }

    /** The pairing state as DispatchingCollector hands it on: handleState. */
    public static final void onBattleStateChanged(BattlePairingViewModel viewModel, BattlePairingState state) {
        handleState(viewModel, state);
    }

    /**
     * Trace by state type, after _uiState is set true. MatchFound and Matching change nothing
     * more. MatchExpired clears the awaiting flag and emits Unit. MatchRejected and Invited change
     * nothing more. InviteDeclined and InviteExpired clear the awaiting flag and emit the
     * opponent. Any other state sets _uiState back to false, and that is the only path that leaves
     * it false.
     */
    public static final void handleState(BattlePairingViewModel viewModel, BattlePairingState state) {
        MutableStateFlow _uiState = viewModel._uiState;
        final Boolean b = true;
        // Set first so that every recognised state leaves it true; only the final else branch
        // undoes this.
        _uiState.setValue(b);
        if (!(state instanceof BattlePairingState.MatchFound) && !(state instanceof BattlePairingState.Matching)) {
            boolean expired = state instanceof BattlePairingState.MatchExpired;
            MutableStateFlow awaiting = viewModel.isAwaitingResponse;
            // Cleared before the emit, so a collector reacting to the event already reads false
            // from isAwaitingResponse.
            if (expired) {
                awaiting.setValue(Boolean.FALSE);
                viewModel.matchExpiredEvents.tryEmit(Unit.INSTANCE);
            } else if (!(state instanceof BattlePairingState.MatchRejected)) {
                // MatchRejected skips this whole chain, leaving both flags as they were and
                // emitting nothing.
                if (state instanceof BattlePairingState.InviteDeclined) {
                    awaiting.setValue(Boolean.FALSE);
                    viewModel.inviteDeclinedEvents.tryEmit(((BattlePairingState.InviteDeclined) state).getOpponent());
                } else if (state instanceof BattlePairingState.InviteExpired) {
                    awaiting.setValue(Boolean.FALSE);
                    viewModel.inviteExpiredEvents.tryEmit(((BattlePairingState.InviteExpired) state).getOpponent());
                } else if (!(state instanceof BattlePairingState.Invited)) {
                    // Reached only by states that match none of the seven types tested above.
                    _uiState.setValue(Boolean.FALSE);
                }
            }
        }
    }
}
