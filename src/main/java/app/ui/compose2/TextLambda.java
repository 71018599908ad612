package app.ui.compose2;

import androidx.compose.material3.f0_2;
import androidx.compose.material3.k0_2;
import androidx.compose.runtime.Composer;

import ui.text.TextStyleCopy;

import androidx.compose.material3.Typography;

import colorres.ColorResources;

import VA.q_2;

/**
 * Composable text lambda shared by four call sites; caseIndex selects the
 * style, alignment and modifier of the captured text.
 */
public final class TextLambda implements kB.n {
    public final        int    caseIndex;
    public final String text;

    /**
     * caseIndex 0 to 2 pick a case, and any other value takes the default.
     */
    public TextLambda(String text, int caseIndex) { this.caseIndex = caseIndex; this.text = text; }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // When the low two bits of changedArg equal 2 and composer.getSkipping() is true, only
                // composer.skipToGroupEnd() runs and no text is emitted. Any other bits, for example 0 or 3,
                // always emit it.
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    f0_2.b(this.text, null, 0L, 0L, null, 0L, null, 3,
                            0L, 0, false, 0, 0, ((Typography)composer.consume(k0_2.a)).getBodySmall(), composer, 0, 0, 65022);
                }
                return q_2.a;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the same as case 0 except for the style, which TextStyleCopy.copy builds from the
                    // label style and the colour resource 2131100033.
                    f0_2.b(this.text, null, 0L, 0L, null, 0L, null, 3,
                            0L, 0, false, 0, 0, TextStyleCopy.copy(((Typography)composer.consume(k0_2.a)).getLabelLarge(),
                            ColorResources.color(2131100033, composer), 0L, null, null, 0L, null, 0L, null, null, 16777214), composer, 0, 0, 65022);
                }
                return q_2.a;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    f0_2.b(this.text, null, f0.ColorSchemeColors.surface(composer.consume(androidx.compose.material3.h_2.a)),
                            0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(k0_2.a)).getBodySmall(),
                            composer, 0, 0, 65530);
                }
                return q_2.a;
            }
            default: {
                Composer composer = (Composer)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only this case passes a modifier, built by layout.b.q, and no style. It also
                    // passes 48 instead of 0 and a different trailing mask.
                    f0_2.b(this.text, androidx.compose.foundation.layout.b.q(w0.k_2.a, 6, 0.0F, 18, 0.0F, 10), 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                }
                return q_2.a;
            }
        }
    }
}
