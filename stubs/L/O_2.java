// A stand-in for Compose foundation's row scope under the short name a shrinker gave it (L.O_2): the one instance a,
// whose a(modifier, weight) is RowScope.weight (filling its share) of the served RowScopeInstance.
package L;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class O_2 {
    public static final O_2 a = new O_2();

    private O_2() {
    }

    public Modifier a(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
