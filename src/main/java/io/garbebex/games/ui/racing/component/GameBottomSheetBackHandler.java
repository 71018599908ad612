/*
 * Back or dismiss action for a racing bottom sheet. When invoked, it either calls the supplied
 * onBack callback or, if there is none, launches a coroutine in the given scope that runs
 * hideSheetAndDismiss with the sheet state and onDismiss. Both variant branches run the same
 * steps, so the variant value does not change the outcome, and each returns Unit.
 */
package io.garbebex.games.ui.racing.component;

import coroutines.CoroutineBuilders;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SheetState;

import io.garbebex.games.ui.racing.history.RacingHistorySheetDismissKt;

public final class GameBottomSheetBackHandler implements kB.a_2 {
    public final int variant;
    public final kB.a_2 onBack;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final kB.a_2 onDismiss;

    public GameBottomSheetBackHandler(final kB.a_2 onBack, final CoroutineScope scope, final SheetState sheetState, final kB.a_2 onDismiss, final int variant) {
        this.variant = variant;
        this.onBack = onBack;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                CoroutineScope scope = this.scope;
                kB.a_2 onBack = this.onBack;
                // A non-null onBack takes over completely: this method then neither hides the
                // sheet nor calls onDismiss.
                if (onBack == null) {
                    // Hiding runs inside a launched coroutine because hideSheetAndDismiss takes a
                    // continuation. The lambda ignores its scope argument.
                    CoroutineBuilders.launch(scope, null, null, (Function2<Object, Continuation<? super Unit>, Object>) (s, continuation) ->
                            RacingHistorySheetDismissKt.hideSheetAndDismiss(this.sheetState, (Function0) this.onDismiss, continuation), 3);
                } else {
                    onBack.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = this.scope;
                kB.a_2 onBack = this.onBack;
                if (onBack == null) {
                    CoroutineBuilders.launch(scope, null, null, (Function2<Object, Continuation<? super Unit>, Object>) (s, continuation) ->
                            RacingHistorySheetDismissKt.hideSheetAndDismiss(this.sheetState, (Function0) this.onDismiss, continuation), 3);
                } else {
                    onBack.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
