/*
 * Stores a Compose call so it can run later. A constructor records a kind code, up to five untyped
 * arguments and a changed-flags int. invoke, called with a Composer and an Integer, casts the
 * stored arguments back and calls the composable that the kind selects. Kinds 0 through 11 each
 * map to one composable, and any other kind falls to the BrivaNo screen. Every branch passes the
 * stored flags with 1 ORed in through k0.b.N and returns q_2.a. Only kind decides how the slots
 * are cast, so a slot holding the wrong type fails with a ClassCastException inside invoke, not at
 * construction.
 */
package app.dispatch2;

import VA.q_2;

import amounts.AmountComposables;

import app.animation3.AnimationContext;
import app.telvilio.TelviLioState;
import app.history.RacingHistoryState;
import app.orderhistory.OrderList;
import app.racing.RacingAllHistoryState;

import astro.home.AstroHomeState;

import androidx.compose.foundation.lazy.f_2;
import androidx.compose.material3.Q_2;
import androidx.compose.runtime.Composer;

import app.state2.BadgeState;

import chat.ChatPayload;

import common.CommonComposables;

import app.nav.NavigationController;
import callbacks3.ResultCallbacks;

import games.racing.ui.RacingHistoryDetailsState;

import io.garbebex.astro.ui.home.AstroHomeComposables;
import io.garbebex.astro.ui.home.AstroHomeFragment;
import io.garbebex.astro.ui.hub.TelviLioComposables;
import io.garbebex.astro.ui.hub.TelviLioFragment;
import io.garbebex.games.domain.entity.Car;
import io.garbebex.games.domain.entity.Game;
import io.garbebex.games.domain.entity.GameExtra;
import io.garbebex.games.ui.racing.game.BrivaNoViewModel;
import io.garbebex.games.ui.racing.game.betting.BettingComposables;
import io.garbebex.games.ui.racing.game.betting.BrivaNoBettingViewModel;
import io.garbebex.games.ui.racing.history.all.AllHistoryComposables;
import io.garbebex.games.ui.racing.history.details.HistoryDetailsComposables;
import io.garbebex.games.ui.racing.history.my.MyHistoryComposables;
import io.garbebex.games.ui.racing.rank.win.RankWinComposables;
import io.history.internal.ui.order.component.HistoryType;
import io.home.widgets.toolbar.compose.ToolbarComposables;

import java.util.List;

import kB.k_2;
import kB.n;

import orders.OrderListComposables;

import brivano.BrivaNoComposables;

import rank.RankWinState;

import router.ActionRouter;

public final class ComposeLambdaWrapper implements n
{
    /**
     * Read only by the switch in invoke. The dedicated constructors fix it at 9, 10, 6 or 5, and
     * the two generic constructors take it from the caller unchecked.
     */
    public final int kind;
    /**
     * The slot number is not the argument position. Several kinds pass arg5 before arg4 or arg3,
     * so a slot's meaning depends on kind.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * Stored exactly as given. The bit-0 OR happens in invoke on every call, not here.
     */
    public final int changed;

    /**
     * Kind 9, the order list. Like every constructor here, its parameters come in the order the
     * composable later receives them, so the second parameter goes into arg4 because invoke passes
     * arg4 second.
     */
    public ComposeLambdaWrapper(OrderList arg1, kB.a_2 arg4, kB.a_2 arg2, kB.a_2 arg3, HistoryType arg5, int changed) {
        this.kind = 9;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg2 = arg2;

        this.arg3 = arg3;
        this.arg5 = arg5;
        this.changed = changed;
    }

    /**
     * Kind 10: three Longs go into arg1, arg2 and arg5, then a k_2 into arg3 and a kB.a_2 into
     * arg4. This matches the call order in invoke.
     */
    public ComposeLambdaWrapper(Long arg1, Long arg2, Long arg5, k_2 arg3, kB.a_2 arg4, int changed) {
        this.kind = 10;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg5 = arg5;

        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changed = changed;
    }

    /**
     * Kind 6 is the only constructor that fills the slots in plain numeric order, arg1 through
     * arg5.
     */
    public ComposeLambdaWrapper(RankWinState arg1, Q_2 arg2, k_2 arg3, kB.a_2 arg4, kB.a_2 arg5, int changed) {
        this.kind = 6;
        this.arg1 = arg1;
        this.arg2 = arg2;

        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changed = changed;
    }

    /**
     * This generic constructor stores its arguments in the order arg1, arg2, arg5, arg4, arg3,
     * which is the order kinds 2 and 4 pass them. Its typed fourth and fifth parameters make
     * overload resolution choose it over the all-Object constructor whenever the static types are
     * kB.a_2 and k_2.
     */
    public ComposeLambdaWrapper(Object arg1, Object arg2, Object arg5, kB.a_2 arg4, k_2 arg3, int changed, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg5 = arg5;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.changed = changed;
    }

    /**
     * This generic constructor stores its arguments in the order arg1, arg2, arg3, arg5, arg4.
     * That matches kinds 0, 1, 3, 7, 8, 11 and the default branch. Using the other generic
     * constructor for these kinds puts arguments in the wrong slots, which shows up only as a cast
     * failure or a misplaced argument when invoke runs.
     */
    public ComposeLambdaWrapper(Object arg1, Object arg2, Object arg3, Object arg5, Object arg4, int changed, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;

        this.arg3 = arg3;
        this.arg5 = arg5;
        this.arg4 = arg4;
        this.changed = changed;
    }

    /**
     * Kind 5: the kB.a_2 goes to arg4 and the two k_2 callbacks to arg3 and arg5, in the order
     * ProfileSection receives them.
     */
    public ComposeLambdaWrapper(ChatPayload arg1, List arg2, kB.a_2 arg4, k_2 arg3, k_2 arg5, int changed) {
        this.kind = 5;
        this.arg1 = arg1;
        this.arg2 = arg2;

        this.arg4 = arg4;

        this.arg3 = arg3;
        this.arg5 = arg5;
        this.changed = changed;
    }

    /**
     * The Integer is cast and then ignored. A non-Integer second argument throws
     * ClassCastException, and a null one throws NullPointerException, before the composable is
     * called.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Bit 0 is ORed in before k0.b.N on every call. For example, stored flags of 0 go
                // in as 1 and stored flags of 6 go in as 7.
                final int changedFlags = k0.b.N(this.changed | 0x1);
                BettingComposables.BrivaNoBettingStatus((ScreenSpec) this.arg1, (BrivaNoBettingViewModel) this.arg2, (k_2) this.arg3, (k_2) this.arg5, (kB.a_2) this.arg4, composer, changedFlags);
                return q_2.a;
            }
            case 1: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int changedFlags = k0.b.N(this.changed | 0x1);
                BettingComposables.BrivaNoBettingContent((RacingSessionState) this.arg1, (BrivaNoBettingViewModel) this.arg2, (k_2) this.arg3, (k_2) this.arg5, (kB.a_2) this.arg4, composer, changedFlags);
                return q_2.a;
            }
            case 2: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final int changedFlags = k0.b.N(this.changed | 0x1);
                // Kinds 2 and 4 read arg5 before arg4 and arg3, which is the storage order of the
                // constructor with typed trailing parameters.
                AllHistoryComposables.RacingHistoryContent((RacingAllHistoryState) this.arg1, (AnimationContext) this.arg2, (f_2) this.arg5, (kB.a_2) this.arg4, (k_2) this.arg3, composer, changedFlags);
                return q_2.a;
            }
            case 3: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final int changedFlags = k0.b.N(this.changed | 0x1);
                HistoryDetailsComposables.RacingHistoryContent((String) this.arg1, (Car) this.arg2, (RacingHistoryDetailsState) this.arg3, (f_2) this.arg5, (AnimationContext) this.arg4, composer, changedFlags);
                return q_2.a;
            }
            case 4: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final int changedFlags = k0.b.N(this.changed | 0x1);
                MyHistoryComposables.HistoryContent((RacingHistoryState) this.arg1, (f_2) this.arg2, (AnimationContext) this.arg5, (kB.a_2) this.arg4, (k_2) this.arg3, composer, changedFlags);
                return q_2.a;
            }
            case 5: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int changedFlags = k0.b.N(this.changed | 0x1);
                CommonComposables.ProfileSection((ChatPayload) this.arg1, (List) this.arg2, (kB.a_2) this.arg4, (k_2) this.arg3, (k_2) this.arg5, composer, changedFlags);
                return q_2.a;
            }
            case 6: {
                final Composer composer = (Composer) o;
                ((Integer)o2).intValue();
                final int changedFlags = k0.b.N(this.changed | 0x1);
                RankWinComposables.RankWinContent((RankWinState) this.arg1, (Q_2) this.arg2, (k_2) this.arg3, (kB.a_2) this.arg4, (kB.a_2) this.arg5, composer, changedFlags);
                return q_2.a;
            }
            case 7: {
                final Composer composer = (Composer) o;
                ((Integer)o2).getClass();
                final int changedFlags = k0.b.N(this.changed | 0x1);
                // The fragment comes from arg4 but is passed last, after arg5. This matches the
                // fifth position that the all-Object constructor gives to arg4.
                final AstroHomeFragment fragment = (AstroHomeFragment) this.arg4;
                AstroHomeComposables.HomeContent((w0.n) this.arg1, (ActionRouter) this.arg2, (BadgeState) this.arg3, (AstroHomeState) this.arg5, fragment, composer, changedFlags);
                return q_2.a;
            }
            case 8: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int changedFlags = k0.b.N(this.changed | 0x1);
                final TelviLioFragment fragment = (TelviLioFragment)this.arg4;
                TelviLioComposables.toolbarContent((w0.n) this.arg1, (ActionRouter) this.arg2, (BadgeState) this.arg3, (TelviLioState) this.arg5, fragment, composer, changedFlags);
                return q_2.a;
            }
            case 9: {
                final Composer composer = (Composer) o;
                ((Integer)o2).intValue();
                final int changedFlags = k0.b.N(this.changed | 0x1);
                // The three callbacks are read as arg4, arg2, arg3, mirroring the parameter order
                // of the kind 9 constructor.
                OrderListComposables.OrderListContent((OrderList) this.arg1, (kB.a_2) this.arg4, (kB.a_2) this.arg2, (kB.a_2) this.arg3, (HistoryType) this.arg5, composer, changedFlags);
                return q_2.a;
            }
            case 10: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int changedFlags = k0.b.N(this.changed | 0x1);
                AmountComposables.AmountRow((Long) this.arg1, (Long) this.arg2, (Long) this.arg5, (k_2) this.arg3, (kB.a_2) this.arg4, composer, changedFlags);
                return q_2.a;
            }
            case 11: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int changedFlags = k0.b.N(this.changed | 0x1);
                // All four content slots are cast to the same type. A swap among arg2, arg3, arg5
                // and arg4 would therefore compile and run without a cast failure, but the content
                // would land in the wrong places.
                ToolbarComposables.ToolbarLayout((w0.n) this.arg1, (androidx.compose.runtime.internal.a_2) this.arg2, (androidx.compose.runtime.internal.a_2) this.arg3, (androidx.compose.runtime.internal.a_2) this.arg5, (androidx.compose.runtime.internal.a_2) this.arg4, composer, changedFlags);
                return q_2.a;
            }
            // Every kind outside 0 to 11, negatives included, ends up here. A mistyped kind
            // therefore calls the BrivaNo screen, or fails on the Game cast, instead of being
            // rejected.
            default: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int changedFlags = k0.b.N(this.changed | 0x1);
                BrivaNoComposables.BrivaNoScreen((Game) this.arg1, (GameExtra) this.arg2, (BrivaNoViewModel) this.arg3, (NavigationController) this.arg5, (ResultCallbacks) this.arg4, composer, changedFlags);
                return q_2.a;
            }
        }
    }
}
