// A stand-in for Compose UI's composition locals under the short name a shrinker gave them
// (androidx.compose.ui.platform.l_2): f = LocalDensity, the served one.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;

public final class l_2 {
    private l_2() {
    }

    public static final ProvidableCompositionLocal<Density> f = CompositionLocalsKt.getLocalDensity();
}
