/*
 * Composable body that draws a drawable resource, sized by w.l with the value 40 and aligned to
 * vertical center, when Compose invokes it with a composer and change flags. When the flags show
 * nothing changed and the composer allows skipping, it skips to the end of its group instead of
 * drawing.
 */
package app.flow;

import app.ui.box.BoxLayoutHelper;

import kotlin.Unit;

import androidx.compose.foundation.layout.w;

import app.messaging.MessagingUtils;
import app.ui.layout2.AlignmentConstants;
import app.ui.layout2.BiasVerticalAlignment;
import app.ui.layout2.EmptyModifier;
import app.ui.layout2.Modifier2;

import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {

    /**
     * Implementation of the composable that draws the icon
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
        // Draws unless both hold: the low two bits of changed equal 2 and the composer reports
        // skipping. For example, changed = 2 while skipping skips; changed = 0 or 6 always draws.
        if ((((Number) changed).intValue() & 3) != 2 || !composerArg.getSkipping()) {
            Modifier2 modifier = w.l(EmptyModifier.instance, 40);
            BiasVerticalAlignment alignment = AlignmentConstants.centerVertically;
            Modifier2 aligned = BoxLayoutHelper.INSTANCE.align(modifier, alignment);
            androidx.compose.foundation.c_2.b(
                    MessagingUtils.painterResource(
                            2131232596, // drawable resource id
                            0,
                            composerArg
                    ),
                    "", aligned, null, null, 0.0f, composerArg, 48, 120);
        } else {
            composerArg.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
