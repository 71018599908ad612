// A stand-in for Compose UI's modifier materializing under the short name a shrinker gave it
// (androidx.compose.ui.b): c = ComposedModifierKt.materializeModifier, handed on to the served one.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class b {
    private b() {
    }

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
