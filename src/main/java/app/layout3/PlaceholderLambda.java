package app.layout3;

import functions.Function2;

import kotlin.Unit;

import app.ui.util2.UiHelpers;

/**
 * Draws exactly three placeholder icons, unless the second argument's low two bits are 2 and
 * composer.getSkipping() is true.
 */
public final class PlaceholderLambda implements Function2 {
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if (((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) == true) {
            composer.skipToGroupEnd();
        } else {
            for (int i = 0; i < 3; i++) {
                UiHelpers.PlaceholderIcon(null, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
