/*
 * Maps the current battle pairing state to a navigation destination and navigates there once the
 * host is resumed. navScope, navController and pairingView are public fields set from outside
 * after construction: navigate does nothing until navScope is set, and updatePairingView skips the
 * view while pairingView is null. updatePairingView casts battleHost to BattleManager, so the
 * provider passed in must be one, or a ClassCastException is thrown.
 */
package io.garbebex.valtara.ui.battle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;

import battle.BattleComponentProvider;

import io.garbebex.valtara.component.live.battle.BattleManager;
import io.garbebex.valtara.domain.entity.battle.BattlePairingState;
import io.garbebex.valtara.ui.battle.widget.BattlePairingView;

import kotlin.NoWhenBranchMatchedException;

public final class BattleNavManager {
    public final BattleComponentProvider battleHost;
    public LifecycleCoroutineScope navScope;
    public NavController navController;
    public BattlePairingView pairingView;

    public BattleNavManager(final BattleComponentProvider battleHost) {
        this.battleHost = battleHost;
        }

    public final void navigate(final androidx.navigation.NavDirections directions) {
        LifecycleCoroutineScope s2Var = this.navScope;
        if (s2Var != null) {
            // launchWhenResumed holds navigateWhenResumed back until the lifecycle is at least
            // RESUMED. A call made while the screen is in the background therefore runs once the
            // screen resumes.
            s2Var.launchWhenResumed((kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> BattleNavManagerNavigateKt.navigateWhenResumed(this, directions, c$));
        }
    }

    public final void updatePairingView() {
        final BattlePairingView battlePairingView = this.pairingView;
        if (battlePairingView != null) {
            // The pairing view is switched off before every state check, even when the state leads
            // to no navigation.
            battlePairingView.setActive(false);
        }
        final BattlePairingState pairingState = ((BattleManager) this.battleHost).getPairingState();
        final M3.a_2 navDirections;
        // All ended states, such as expired or rejected matches and expired or declined invites,
        // lead to the same idle destination as Idle.
        if (pairingState instanceof BattlePairingState.Idle
                || pairingState instanceof  BattlePairingState.MatchExpired
                || pairingState instanceof BattlePairingState.MatchRejected
                || pairingState instanceof BattlePairingState.InviteExpired
                || pairingState instanceof BattlePairingState.InviteDeclined) {
            navDirections = new M3.a_2(2131361935/*idle*/);

        } else if (pairingState instanceof BattlePairingState.Matching
                || pairingState instanceof BattlePairingState.MatchFound) {
            navDirections = new M3.a_2(2131361939/*matching*/);
        } else if (pairingState instanceof BattlePairingState.Invited) {
            navDirections = new M3.a_2(2131361938/*invited*/);
        } else if (!(pairingState instanceof BattlePairingState.Pending
                || pairingState instanceof BattlePairingState.Accepted)) {
            throw new NoWhenBranchMatchedException();
        } else {
            navDirections = null;
        }
        final M3.a_2 navDirections1 = navDirections;
        // Only a non-null destination is navigated to, so Pending and Accepted turn the view off
        // without moving.
        if (navDirections1 != null) {
            navigate(navDirections1);
        }
    }
}
