// A stand-in for constraintlayout-compose's shrunk measurer class, as inlined ConstraintLayout code
// names it: each call hands on to the served library's Measurer.
package androidx.constraintlayout.compose;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import java.util.List;

public class c_2 implements DesignInfoProvider {
    final Measurer measurer;

    public c_2(Density density) {
        this.measurer = new Measurer(density);
    }

    /** Places the measured children (Measurer.performLayout); the list holds Measurables. */
    @SuppressWarnings("unchecked")
    public final void e(Placeable.PlacementScope scope, List<?> measurables) {
        measurer.performLayout(scope, (List<? extends Measurable>) measurables);
    }

    @Override
    public String getDesignInfo(int startX, int startY, String args) {
        return measurer.getDesignInfo(startX, startY, args);
    }
}
