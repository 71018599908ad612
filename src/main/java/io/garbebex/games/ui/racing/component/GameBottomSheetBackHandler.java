package io.garbebex.games.ui.racing.component;

import DC.A_2;

import IC.c_2;

import VA.q_2;

import androidx.compose.material3.Q_2;

public final class GameBottomSheetBackHandler implements kB.a_2 {
    public final int variant;
    public final kB.a_2 onBack;
    public final c_2 scope;
    public final Q_2 sheetState;
    public final kB.a_2 onDismiss;

    public GameBottomSheetBackHandler(final kB.a_2 onBack, final c_2 scope, final Q_2 sheetState, final kB.a_2 onDismiss, final int variant) {
        this.variant = variant;
        this.onBack = onBack;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // Every variant value takes the same path below.
        switch (this.variant) {
            case 0: {
                c_2 scope = this.scope;
                kB.a_2 onBack = this.onBack;
                // With no onBack, a back press runs handleBackPressed with sheetState and
                // onDismiss. A supplied onBack replaces that entirely, and neither sheetState nor
                // onDismiss is used.
                if (onBack == null) {
                    A_2.p(scope, null, null,
                            new GameBottomSheetKt$GameBottomSheet$3$handleBackPressed$1(this.sheetState, this.onDismiss, null), 3);
                } else {
                    onBack.invoke();
                }
                return q_2.a;
            }
            default: {
                c_2 scope = this.scope;
                kB.a_2 onBack = this.onBack;
                if (onBack == null) {
                    A_2.p(scope, null, null,
                            new GameBottomSheetKt$GameBottomSheet$3$handleBackPressed$1(this.sheetState, this.onDismiss, null), 3);
                } else {
                    onBack.invoke();
                }
                return q_2.a;
            }
        }
    }
}
