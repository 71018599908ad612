// A stand-in for Compose foundation's row scope under the name that the app's code uses (rowlayout.RowScopeImpl):
// the one INSTANCE (also `instance`), whose weight (filling) and align hand on to the served RowScopeInstance.
package rowlayout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class RowScopeImpl {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    /** The same one, under the other name some callers read. */
    public static final RowScopeImpl instance = INSTANCE;

    private RowScopeImpl() {
    }

    public Modifier weight(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
