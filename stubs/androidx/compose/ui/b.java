// A stand-in for Compose UI's modifier materializing under the short name a shrinker gave it
// (androidx.compose.ui.b): c = ComposedModifierKt.materializeModifier, a = ComposedModifierKt.composed with no
// inspector info; handed on to the served ones.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class b {
    private b() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier a(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(),
                factory);
    }

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
