/*
 * Implements four pieces of composed UI behind one callback type, picked by the kind given to the
 * constructor. Each invoke casts its first argument to a Composer and reads the second as an int
 * flag mask. It then either skips the group or emits content through that composer. Kinds 0 to 2
 * each make one f0_2.b call, and any other kind, 3 included, makes a y_2.a call.
 */
package app.help.ui;

import I5.x_2;

import VA.q_2;

import androidx.compose.material3.f0_2;
import androidx.compose.material3.k0_2;
import androidx.compose.material3.y_2;

import f0.i_2;
import f0.p0_2;

import kB.n;

import palette.AppColors;

public final class ComposableContent implements n {
    public static final ComposableContent firstContent = new ComposableContent(0);
    public static final ComposableContent secondContent = new ComposableContent(1);
    public static final ComposableContent thirdContent = new ComposableContent(2);
    public static final ComposableContent fourthContent = new ComposableContent(3);
    public final int kind;

    public ComposableContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Each branch skips its content when nothing changed and the composer allows skipping
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Only the low two bits of the flag matter here. For changed = 6, 6 & 3 is 2, so
                // the group is skipped when getSkipping() is true. For changed = 3 the content is
                // always emitted.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Kinds 0 and 1 differ only in the int passed to x_2.X. The text style
                    // argument is field l of the value consumed from k0_2.a.
                    f0_2.b(x_2.X(2132018114, composer), null, 0L, 0L, null, 0L, null, new n1.h_2(3), 0L, 0, false, 0, 0, ((p0_2) composer.consume(k0_2.a)).l, composer, 0, 0, 65022);
                    break;
                }
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    f0_2.b(x_2.X(2132018115, composer), null, 0L, 0L, null, 0L, null, new n1.h_2(3), 0L, 0, false, 0, 0, ((p0_2) composer.consume(k0_2.a)).l, composer, 0, 0, 65022);
                    break;
                }
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Unlike kinds 0 and 1, this passes field a of the value consumed from h_2.a
                    // as the third argument, and uses 65018 as the final mask instead of 65022.
                    f0_2.b(x_2.X(2132018116, composer), null, ((i_2) composer.consume(androidx.compose.material3.h_2.a)).a, 0L, null, 0L, null, new n1.h_2(3), 0L, 0, false, 0, 0, ((p0_2) composer.consume(k0_2.a)).l, composer, 0, 0, 65018);
                    break;
                }
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    y_2.a(u1.a_2.D(2131232171, 0, composer), null, null, AppColors.resolve((i_2) composer.consume(androidx.compose.material3.h_2.a), composer).icon.color, composer, 48, 4);
                    break;
                }
            }
        }
        return q_2.a;
    }
}
