// A stand-in for koin-compose's current scope under the short name a shrinker gave it (lD.a_2): a(composer) is the
// served currentKoinScope() of the composition, wrapped as the N0.c_2 scope that u1.a_2.E and the callers' get take.
package lD;

import androidx.compose.runtime.Composer;
import org.koin.compose.KoinApplicationKt;

public final class a_2 {
    private a_2() {
    }

    public static N0.c_2 a(Composer composer) {
        return new N0.c_2(KoinApplicationKt.currentKoinScope(composer, 0));
    }
}
