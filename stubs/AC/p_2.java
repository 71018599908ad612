// A stand-in for Kotlin's text helpers under the short names a shrinker gave them (AC.p_2): r0 is
// CharSequence.isBlank(), u0 is indexOf(string), E0 is split(delimiters) and e0 is contains(other,
// ignoreCase) of kotlin.text, each called with its defaults (the last int is the default mask), handed
// on to kotlin.text.
package AC;

import java.util.List;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    public static boolean r0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static int u0(CharSequence s, String other, int startIndex, int mask) {
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static List E0(CharSequence s, String[] delimiters, int limit, int mask) {
        return StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static boolean e0(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }
}
