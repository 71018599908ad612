package sections;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;

/**
 * The astro home's section header as the compiled slot lambdas call it, with their own composer:
 * show(modifier, textStyle, titleRes, onClick, composer, changed, defaults), the defaults mask in the header's
 * parameter order (1 modifier, 2 style, 8 click). Hands on to SectionHeaderKt.SectionHeaderContent.
 */
public final class SectionHeader {
    private SectionHeader() {
    }

    @SuppressWarnings("rawtypes")
    public static void show(Modifier modifier, TextStyle textStyle, int titleRes, Function0 onClick, Composer composer,
            int changed, int defaults) {
        SectionHeaderKt.SectionHeaderContent(modifier, textStyle, titleRes, onClick, composer, 0, defaults);
    }
}
