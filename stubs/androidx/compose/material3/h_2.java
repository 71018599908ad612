// A stand-in for Material 3's colour scheme local under the short name a shrinker gave it
// (androidx.compose.material3.h_2.a): the served LocalColorScheme.
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class h_2 {
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private h_2() {
    }
}
