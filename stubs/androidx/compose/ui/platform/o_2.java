// A stand-in for Compose UI's empty inspector info under the short name a shrinker gave it
// (androidx.compose.ui.platform.o_2.a): the served NoInspectorInfo.
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class o_2 {
    private o_2() {
    }

    public static final Function1<InspectorInfo, Unit> a = InspectableValueKt.getNoInspectorInfo();
}
