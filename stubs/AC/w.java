// A stand-in for Kotlin's text helpers under the short names a shrinker gave them (AC.w): b0 is
// String.equals(other, ignoreCase) of kotlin.text, handed on to it.
package AC;

import kotlin.text.StringsKt;

public final class w {
    private w() {
    }

    public static boolean b0(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
