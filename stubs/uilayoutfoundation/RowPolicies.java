// Compose foundation's row measure policy under the name that the app's code uses (uilayoutfoundation.RowPolicies):
// rowPolicy hands on to rowlayout.RowPolicies.rowMeasurePolicy (the served RowKt.rowMeasurePolicy).
package uilayoutfoundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return rowlayout.RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
