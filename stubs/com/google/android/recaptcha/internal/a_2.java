// A stand-in for a class of outlined string helpers that a shrinker put under
// com.google.android.recaptcha.internal (a_2): each builds the string of a toString or of a
// joined value, as the code spelled out before it was outlined; m is rememberCoroutineScope's outlined step.
package com.google.android.recaptcha.internal;

public final class a_2 {
    private a_2() {
    }

    /** Appends the flag and the closing text, and returns the whole string. */
    public static String s(StringBuilder sb, String suffix, boolean value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the value and the closing text, and returns the whole string. */
    public static String q(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String q(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String q(StringBuilder sb, float value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String q(StringBuilder sb, double value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String q(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The three parts joined in order. */
    public static String F(String first, String second, String third) {
        return first + second + third;
    }

    public static String o(String first, String second, String third) {
        return first + second + third;
    }

    /** Whether the image path already starts with the environment's base URL (F, the media host): an absolute url. */
    public static boolean D(environment.EnvironmentResolver resolver, String path, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(path, resolver.getEnvironment().F(), ignoreCase);
    }

    /** Logs the failure under the tag, with the message that the builder starts. */
    public static void A(Throwable e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        android.util.Log.e(tag, sb.toString());
    }

    /** rememberCoroutineScope's outlined step: wraps the scope in its remembered holder and stores it in the slot. */
    public static androidx.compose.runtime.f_2 m(kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.f_2 holder = new androidx.compose.runtime.f_2(scope);
        composer.updateRememberedValue(holder);
        return holder;
    }
}
