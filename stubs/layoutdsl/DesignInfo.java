// A stand-in for constraintlayout-compose's design-info semantics setter, as inlined ConstraintLayout code
// names it: it hands on to the served library (ToolingUtilsKt.setDesignInfoProvider).
package layoutdsl;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.DesignInfoProvider;
import androidx.constraintlayout.compose.ToolingUtilsKt;

public final class DesignInfo {
    private DesignInfo() {
    }

    /** Exposes the measurer's design info to tooling through the node's semantics. */
    public static void attach(SemanticsPropertyReceiver receiver, DesignInfoProvider provider) {
        ToolingUtilsKt.setDesignInfoProvider(receiver, provider);
    }
}
