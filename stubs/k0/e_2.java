// A stand-in for Compose runtime's Composer.Companion under the shrunk name k0.e_2: `a` is
// Composer.Empty, the value that a remembered slot holds before anything is stored in it.
package k0;

import androidx.compose.runtime.Composer;

public final class e_2 {
    private e_2() {
    }

    public static final Object a = Composer.Companion.getEmpty();
}
