// A stand-in for Compose foundation's Spacer in the form that the app's code calls (layouts.Spacers):
// spacer(composer, modifier), handed on to the served SpacerKt.Spacer.
package layouts;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
