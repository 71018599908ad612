/*
 * Function object that chooses one of three composable calls by kind, passing the stored int, the
 * stored callback and the Composer. The two constructors differ in parameter order: (int, a_2,
 * int) fixes kind at 2, while (a_2, int, int) takes kind from its last argument.
 */
package app.home.ui3;

import gameboard.GameBoardContent;
import gameui.GameUiHelpers;

public final class RatingBottomLambda implements kB.n {
    public final int kind;
    public final int flags;
    public final kB.a_2 onClose;

    public RatingBottomLambda(int i, kB.a_2 provider, int i2) {
        // Whatever its last argument, this constructor selects the default branch,
        // GameUiHelpers.ActionButton.
        this.kind = 2;
        this.flags = i;
        this.onClose = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composeRuntime = (androidx.compose.runtime.Composer) obj;
        int i = this.kind;
        int i2 = this.flags;
        kB.a_2 provider = this.onClose;
        // Kind 0 calls showTopBar and kind 1 calls GameBoardContent.render; both pass flags ORed
        // with 1 through k0.b.N, so flags 4 becomes 5. Any other kind passes flags as
        // ActionButton's first argument and gives k0.b.N the value 1 alone.
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                int N = k0.b.N(i2 | 1);
                RatingComposables.showTopBar(provider, composeRuntime, N);
                break;
            case 1:
                ((Integer) obj2).intValue();
                int N2 = k0.b.N(i2 | 1);
                GameBoardContent.render(provider, composeRuntime, N2);
                break;
            default:
                ((Integer) obj2).getClass();
                int N3 = k0.b.N(1);
                GameUiHelpers.ActionButton(i2, provider, composeRuntime, N3);
                break;
        }
        return VA.q_2.a;
    }

    public RatingBottomLambda(kB.a_2 provider, int i, int i2) {
        this.kind = i2;
        this.onClose = provider;
        this.flags = i;
    }
}
