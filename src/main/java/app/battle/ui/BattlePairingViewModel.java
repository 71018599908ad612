package app.battle.ui;

import app.dispatch.ComposeNodeHelper;

import coroutines.CoroutineDispatchers;
import coroutines.MainDispatcher;

import app.flow.transform.FlowFactory;

import scopes.ContextScope;
import scopes.MainDispatcherLoader;

import schedulers.DefaultDispatcher;

import kotlin.Unit;

import battle.BattleComponentProvider;

import io.garbebex.valtara.domain.entity.battle.BattlePairingState;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Turns BattlePairingState updates into two boolean state flows and three event streams: match
 * expired, invite expired and invite declined.
 */
public final class BattlePairingViewModel {
    public final BattleComponentProvider battleComponent;
    public final ContextScope scope;
    public final MutableStateFlow _uiState;
    public final MutableStateFlow isAwaitingResponse;
    public final MutableSharedFlow matchExpiredEvents;
    public final MutableSharedFlow inviteExpiredEvents;
    public final MutableSharedFlow inviteDeclinedEvents;

    public BattlePairingViewModel(BattleComponentProvider battleComponent) {
        this.battleComponent = battleComponent;
        DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        this.scope = ComposeNodeHelper.createScope(mainDispatcher, mainDispatcher);
        Boolean initial = Boolean.FALSE;
        // Both state flows start at false and share the same Boolean value.
        this._uiState = FlowFactory.mutableStateFlow(initial);
        this.isAwaitingResponse = FlowFactory.mutableStateFlow(initial);

        BufferOverflow BUFFER = BufferOverflow.SUSPEND;
        // All three event streams are built with the same 0, 1 and SUSPEND arguments, so they
        // behave alike.
        this.matchExpiredEvents = FlowFactory.mutableSharedFlow(0, 1, BUFFER);
        this.inviteExpiredEvents = FlowFactory.mutableSharedFlow(0, 1, BUFFER);
        this.inviteDeclinedEvents = FlowFactory.mutableSharedFlow(0, 1, BUFFER);
    }

    /**
     * Every state first passes true to _uiState. Most branches below leave it at true, and only
     * the final fallback passes false.
     */
    public static final void handleState(BattlePairingViewModel viewModel, BattlePairingState state) {
        MutableStateFlow _uiState = viewModel._uiState;
        final Boolean b = true;
        _uiState.m(null, b);
        // MatchFound and Matching stop here, leaving isAwaitingResponse untouched.
        if (!(state instanceof BattlePairingState.MatchFound) && !(state instanceof BattlePairingState.Matching)) {
            boolean expired = state instanceof BattlePairingState.MatchExpired;
            MutableStateFlow awaiting = viewModel.isAwaitingResponse;
            // In each terminal branch isAwaitingResponse gets false before the event goes out, so
            // collectors reacting to the event already see the cleared flag.
            if (expired) {
                awaiting.m(null, Boolean.FALSE);
                viewModel.matchExpiredEvents.a(Unit.INSTANCE);
            } else if (!(state instanceof BattlePairingState.MatchRejected)) {
                if (state instanceof BattlePairingState.InviteDeclined) {
                    awaiting.m(null, Boolean.FALSE);
                    viewModel.inviteDeclinedEvents.a(((BattlePairingState.InviteDeclined) state).user);
                } else if (state instanceof BattlePairingState.InviteExpired) {
                    awaiting.m(null, Boolean.FALSE);
                    viewModel.inviteExpiredEvents.a(((BattlePairingState.InviteExpired) state).user);
                } else if (!(state instanceof BattlePairingState.Invited)) {
                    _uiState.m(null, Boolean.FALSE);
                }
            }
        }
    }
}
