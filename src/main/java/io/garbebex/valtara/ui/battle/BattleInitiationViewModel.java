/*
 * Holds state for the battle setup screen: event streams for invites and matches, plus holders for
 * the error message, navigation and loading. The constructor passes observePairingState to A_2.p
 * with the view model scope. This happens only after every holder exists, so that call may write
 * to any of them.
 */
package io.garbebex.valtara.ui.battle;

import DC.A_2;

import battle.BattleComponentProvider;

import app.common.viewmodel.EventLiveData;

import android.app.Application;

import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModelKt;

import app.sheet.ApplicationViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BattleInitiationViewModel extends ApplicationViewModel {
    public final BattleComponentProvider battleManager;
    public final EventLiveData inviteEvents;
    public final EventLiveData matchEvents;
    public final K_2 errorMessage;
    public final K_2 navigation;
    public final K_2 loading;


    public BattleInitiationViewModel(BattleComponentProvider battleManager,
                                     Application application) {
        super(application);
        this.battleManager = battleManager;
        inviteEvents = new EventLiveData();
        matchEvents = new EventLiveData();
        errorMessage = new K_2();
        navigation = new K_2();
        loading = new K_2();
        A_2.p(ViewModelKt.getViewModelScope(this), null, null,
                (Function2<Object, Continuation<? super kotlin.Unit>, Object>) (scope, continuation) ->
                        RefreshPairingMessagesKt.observePairingState(this, continuation), 3);
        }
}
