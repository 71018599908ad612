// A stand-in for Compose's Alignment companion under the short name a shrinker gave it (w0.b), its fields named in
// declaration order (a TopStart ... e Center ... k CenterVertically, m Start, n CenterHorizontally; the callers name
// a as topStart and n as centerHorizontally): each is the served Alignment value.
package w0;

import androidx.compose.ui.Alignment;

public final class b {
    private b() {
    }

    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment.Vertical k = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal m = Alignment.Companion.getStart();
    public static final Alignment.Horizontal n = Alignment.Companion.getCenterHorizontally();
}
