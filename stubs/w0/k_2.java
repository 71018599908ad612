// A stand-in for Compose's Modifier companion under the short name a shrinker gave it (w0.k_2): `a` is the empty
// Modifier (Modifier.Companion) that the callers start their modifier chains from or pass as "no modifier".
package w0;

import androidx.compose.ui.Modifier;

public final class k_2 {
    private k_2() {
    }

    public static final Modifier a = Modifier.Companion;
}
