/*
 * Composable body, written as a two-argument function of a Composer and change flags. It shows one
 * string resource as text, using the current content color and a body style resolved from the
 * theme typography. It is reached through the single shared instance, which ComposeLambdas wraps.
 */
package compose;

import kotlin.Unit;

import app.ui.util.UiHelpers;

import androidx.compose.material3.f0_2;
import androidx.compose.material3.h_2;
import androidx.compose.material3.k0_2;

import androidx.compose.runtime.Composer;

import theme.DimensionValue;
import androidx.compose.material3.Typography;

import functions.Function2;

import styles.TypographyResolver;

public final class ErrorContent implements Function2 {
    public final static ErrorContent instance = new ErrorContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The group is skipped only when the low two bits of the flags equal 2 and the composer
        // allows skipping. For example, flags 6 gives 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int b = 2132018108;
            String stringResource = UiHelpers.stringResource(b, composer);

            // The text color is the contentColor of the DimensionValue provided through h_2.a.
            long textColor = ((DimensionValue) composer.consume(h_2.a)).contentColor;
            long j2 = 0 ;
            int i3 = 0;
            long j3 =0;

            int i2 = 0;
            boolean bool = false;
            int i4 = 0;
            int i5 = 65530;



            // Only the text, the color and the resolved body style come from this composition. The
            // other arguments are fixed zero, null or false values, with i5 passed last.
            f0_2.b(stringResource,
                null, textColor, j2, null, j3, null, null,
                    0L, i3, bool, i2, i4,
                    TypographyResolver.resolve((Typography) composer.consume(k0_2.a), composer).bodyStyle,
                    composer,  0,  0, i5);
        }
        return Unit.INSTANCE;
    }
}
