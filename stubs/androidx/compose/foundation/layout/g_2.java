// A stand-in for Compose foundation's box scope under the short name a shrinker gave it
// (androidx.compose.foundation.layout.g_2): the one instance a, whose a(modifier, alignment) is BoxScope.align
// of the served BoxScopeInstance.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
