// A stand-in for Material 3's typography composition local under the short name a shrinker gave it
// (androidx.compose.material3.k0_2): a = LocalTypography, the served one (callers consume it and read styles).
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class k0_2 {
    private k0_2() {
    }

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
