/*
 * Captures the arguments for one of four composable calls and replays the chosen call when invoked
 * with a Composer and an Integer. Kind 0 shows a car bets list, 1 a search screen, 2 a date range
 * board, and any other kind applies view state bindings. The first and second constructors fix
 * kinds 0 and 1. The third constructor takes its kind from its last argument and serves kind 2 and
 * above. The fields are untyped, so each branch casts them back, and the constructor used must
 * match its kind.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import app.ui.layout2.EmptyModifier;

import app.ui.support2.AppUiUtils;

import app.ui.util.UiHelpers;

import binding3.BindingAdapters;

import board.GameBoardContent;

import filters.DateRange;

import feature.gate.FeatureGate;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ComposeUtils;

import viewstate.ViewState;

public final class ComposeListLambda implements Function2 {
    final public int kind;
    public final Object first;
    final public Object second;
    public final Object third;
    final public Function onFirst;
    final public Function onSecond;
    final public int changed;
    final public int changed2;

    /**
     * Kind 0: changed2 supplies the flags, while changed is handed to the list as a plain int.
     */
    public ComposeListLambda(
            List first, List second, ArrayList third, int changed, Function1 onFirst, Function1 onSecond, int changed2)
    {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changed2 = changed2;
    }

    /**
     * Kind 1: onEditChoice is stored in third. Here changed supplies the flags and changed2 is
     * passed last, unmodified.
     */
    public ComposeListLambda(FeatureGate featureGate, String track, Function1 onEvent, Function1 onFoodChoice, Function0 onEditChoice, int changed, int changed2) {
        this.kind = 1;
        this.first = featureGate;
        this.second = track;
        this.onFirst = onEvent;
        this.onSecond = onFoodChoice;
        this.third = onEditChoice;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Serves kind 2 and the default branch. i becomes changed, the source of the flags; i2 becomes
     * the trailing changed2; and i3 becomes the kind. For example, i3 = 2 selects the date range
     * board.
     */
    public ComposeListLambda(Object object, Object obj2, Function0 provider, Function clickAction, Function clickAction2, int i, int i2, int i3) {
        this.kind = i3;
        this.first = object;
        this.second = obj2;
        this.third = provider;
        this.onFirst = clickAction;
        this.onSecond = clickAction2;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int flags;
        int kind = this.kind;
        Composer composer=(Composer) p1;
        Integer changedArg = (Integer)p2;
        switch(kind){
            case 0: {
                changedArg.getClass();
                flags = ComposeUtils.updateChangedFlags(changed2 | 1);
                ArrayList bets =(ArrayList)this.third;
                Function1 onFirstSelect =(Function1) this.onFirst;
                Function1 onSecondSelect = (Function1)this.onSecond;
                AppUiUtils.CarBetsList((List)first,(List) second, bets, this.changed, onFirstSelect, onSecondSelect, composer, flags);
                return Unit.INSTANCE;

            }
            case 1: {
                changedArg.getClass();
                flags = ComposeUtils.updateChangedFlags(changed | 1);
                Function0 viewProvider = (Function0)this.third;
                UiHelpers.showSearchScreen((FeatureGate)this.first,(String)this.second, (Function1)this.onFirst, (Function1)this.onSecond,viewProvider,composer, flags, this.changed2);
                return Unit.INSTANCE;

            }
            case 2:{
                changedArg.getClass();
                flags = ComposeUtils.updateChangedFlags(changed | 1);
                // In kind 2, third and onSecond each hold a Function0 and are passed as separate
                // providers.
                Function0 provider = (Function0) this.onSecond;
                GameBoardContent.DateRangeBoard((EmptyModifier)this.first, (DateRange)this.second, (Function0)this.third, (Function1)this.onFirst, provider,composer, flags, this.changed2);
                return Unit.INSTANCE;

            }
        }
        // Any kind other than 0 to 2 lands here. onSecond must be an a_2 and second a Q_2, or the
        // casts throw ClassCastException.
        changedArg.getClass();
        flags = ComposeUtils.updateChangedFlags(changed | 1);
        androidx.compose.runtime.internal.a_2 lambda = (androidx.compose.runtime.internal.a_2) this.onSecond;
        BindingAdapters.ApplyBindings((ViewState)this.first,(androidx.compose.material3.Q_2)this.second, (Function0)this.third,(Function0) this.onFirst,lambda,composer, flags, this.changed2);
        return Unit.INSTANCE;

    }


}
