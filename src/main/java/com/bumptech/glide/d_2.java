package com.bumptech.glide;

import android.util.Log;

import coil3.decode.ImageSource;
import coil3.decode.ImageSourceKt;
import coil3.gif.internal.FrameDelayRewritingSource;
import okio.Okio;

/**
 * The class a shrinker merged under the short name com.bumptech.glide.d_2: the base of the paid-chat
 * message data kinds (chat.paid.*) plus static helpers (debug logs, a flag emoji from a country code,
 * lerp, compareValues), Koin's onOptions (B), a list set up without item animations (l), a list's decorations
 * laid out again (I) and a composable's background (h). Only the members that callers use are here.
 */
public abstract class d_2 {
    public d_2() {
    }

    private static String tag(Object source) {
        return source instanceof String ? (String) source : source.getClass().getSimpleName();
    }

    /**
     * A composable's background in a colour (mask bit 1: the theme's background colour), as BackgroundModifiers
     * paints it.
     */
    public static androidx.compose.ui.Modifier h(androidx.compose.ui.Modifier modifier, long color,
            androidx.compose.runtime.Composer composer, int defaults) {
        return BackgroundModifiers.background(modifier, color, composer, defaults);
    }

    /** The Facebook SDK's stored report read back from its file (InstrumentData.Builder.load). */
    public static com.facebook.internal.instrument.InstrumentData y(java.io.File file) {
        return com.facebook.internal.instrument.InstrumentData.Builder.load(file);
    }

    /** A debug log line; source is the tag, or the object whose class names the tag. */
    public static void t(Object source, String message) {
        Log.d(tag(source), message);
    }

    /** A warning log line; source is the tag, or the object whose class names the tag. */
    public static void M(Object source, String message) {
        Log.w(tag(source), message);
    }

    /** The flag emoji of a two-letter country code (regional indicator symbols); other codes as given. */
    public static String n(String countryCode) {
        if (countryCode == null || countryCode.length() != 2
                || !Character.isLetter(countryCode.charAt(0)) || !Character.isLetter(countryCode.charAt(1))) {
            return countryCode;
        }
        String code = countryCode.toUpperCase(java.util.Locale.ROOT);
        StringBuilder flag = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            flag.appendCodePoint(0x1F1E6 + code.charAt(i) - 'A');
        }
        return flag.toString();
    }

    /** The value fraction of the way from start to stop. */
    public static float w(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    /** Compose's IntSize(width, height) as its packed long: width in the high 32 bits, height in the low. */
    public static long b(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /**
     * A number read from a context (q), for Fragment.hasPositiveValue in app.shared.CommonUtils; nothing shows
     * what it reads, so it answers null ("unknown") and the caller falls back to p(view). GUESS.
     */
    public static Number q(android.content.Context context) {
        return null;
    }

    /** The same number read from a view (p); null ("unknown"), as q. GUESS. */
    public static Number p(android.view.View view) {
        return null;
    }

    /** Compares two values, null first. */
    public static <T extends Comparable<?>> int f(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** Koin's onOptions: applies the options to the definition (secondary types, qualifier) and indexes them. */
    @SuppressWarnings("unchecked")
    public static <T> org.koin.core.definition.KoinDefinition<T> B(org.koin.core.definition.KoinDefinition<T> definition,
            kotlin.jvm.functions.Function1 options) {
        return org.koin.core.module.dsl.OptionDSLKt.onOptions(definition, options);
    }

    /**
     * The GIF source to decode (A): with enforceMinimumFrameDelay its frame delays pass through coil-gif's
     * FrameDelayRewritingSource; otherwise the source as given.
     */
    public static ImageSource A(ImageSource source, boolean enforceMinimumFrameDelay) {
        if (!enforceMinimumFrameDelay) {
            return source;
        }
        return ImageSourceKt.ImageSource(Okio.buffer(new FrameDelayRewritingSource(source.source())),
                source.getFileSystem(), null);
    }

    /**
     * A list set up without item animations (l): the lists' rows are resubmitted in place, as the app's other list
     * screens do by clearing the animator. GUESS: nothing in the tree shows the helper's body.
     */
    public static void l(androidx.recyclerview.widget.RecyclerView recyclerView) {
        recyclerView.setItemAnimator(null);
    }

    /**
     * A list's item decorations laid out again after its rows changed (I: CallbackRunnable 1 and SwitchAction 13 call
     * it right after a new list is submitted). GUESS: nothing in the tree shows the helper's body.
     */
    public static void I(androidx.recyclerview.widget.RecyclerView recyclerView) {
        recyclerView.invalidateItemDecorations();
    }
}
