/*
 * Wraps four different composable calls in one two-argument lambda. The constructor stores the
 * content, a long value and flags, and invoke switches on caseIndex. Each case casts the content
 * to the type its composable expects and forwards it with the composer. Cases 0 to 2 pass
 * changedFlags ORed with 1 through b.N as the last argument. The default case passes changedFlags
 * as a plain argument and b.N(1) instead. Every case returns q_2.a.
 */
package app.ui.compose2;

import actions.ActionRouter;
import androidx.compose.runtime.Composer;
import appcheck.AppCheckState;
import io.garbebex.valtara.ui.rating.RatingScreenKt;
import io.garbebex.profile.ui.documents.DocumentContentComposeKt;
import state.b;
import app.home.call.RoomCardUi;
import VA.q_2;

/**
 * Composable lambda shared by four call sites; caseIndex selects the composable
 * that is invoked with the captured content and bits.
 */
public final class ComposeDispatchLambda implements kB.n {
    public final        int caseIndex;
    public final Object content;
    public final        long bits;
    public final        int  changedFlags;

    public ComposeDispatchLambda(Object content, int changedFlags, int caseIndex, long bits) {
        this.caseIndex = caseIndex; this.bits = bits; this.content = content; this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any caseIndex other than 0, 1 or 2 falls to the default branch, so content must then be
        // a w0.n or the cast throws ClassCastException.
        switch (this.caseIndex) {
            case 0: {
                // The unboxing below discards its value, but it still throws if changedArg is not
                // an Integer.
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Setting bit 0 turns changedFlags 6 into 7 before b.N; cases 1 and 2 do the same.
                int updatedFlags = b.N(this.changedFlags | 1);
                DocumentContentComposeKt.DocumentMessageText(this.bits, (String)this.content, composer, updatedFlags);
                return q_2.a;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int updatedFlags = b.N(this.changedFlags | 1);
                ActionRouter.render(this.bits, (AppCheckState)this.content, composer, updatedFlags);
                return q_2.a;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int updatedFlags = b.N(this.changedFlags | 1);
                RatingScreenKt.RatingScreen((kB.a_2)this.content, this.bits, composer, updatedFlags);
                return q_2.a;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Here b.N gets a constant 1, while changedFlags becomes the first argument of
                // StatusLabel.
                int updatedFlags = b.N(1);
                RoomCardUi.StatusLabel(this.changedFlags, updatedFlags, this.bits, composer, (w0.n)this.content);
                return q_2.a;
            }
        }
    }

    // caseIndex 2: (a_2, long, int)
    public ComposeDispatchLambda(kB.a_2 content, long bits, int changedFlags) { this(content, changedFlags, 2, bits); }
    // caseIndex 3: (n, int, long) — trailing arg unused
    public ComposeDispatchLambda(w0.n modifier, int changedFlags, long bits, int caseIndex) { this(modifier, changedFlags, 3, bits); }
}
