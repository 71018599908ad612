/*
 * Composable callback that chooses by mode between a loading game placeholder (mode 0) and a time
 * text (any other mode). Both are drawn with the captured modifier and color. The Composer comes
 * from the first argument, the second is ignored, and each branch passes k0.b.N(1) as the last
 * argument.
 */
package app.layout3;

import functions.Function2;

import kotlin.Unit;

import app.ui.support2.UiHelpers;

import app.ui.compose5.HistoryComposables;

public final class LobbyStateLambda implements Function2 {
    public final int mode;
    public final w0.k_2 modifier;
    public final long color;

    public LobbyStateLambda(w0.k_2 modifier2, long j, int i, int i2) {
        // mode is taken from the fourth constructor argument.
        this.mode = i2;
        this.modifier = modifier2;
        this.color = j;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = k0.b.N(1);
                UiHelpers.LoadingGameStub(this.modifier, this.color, composer, flags);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int flags2 = k0.b.N(1);
                HistoryComposables.TimeText(this.modifier, this.color, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
