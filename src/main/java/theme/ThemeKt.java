package theme;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's theme under the other name its callers use (theme.ThemeKt): AppTheme in its compiled form
 * (darkTheme, dynamicColor, content, composer, changed, defaults), handed on to AppThemeKt.AppTheme.
 */
public final class ThemeKt {
    private ThemeKt() {
    }

    @SuppressWarnings("unchecked")
    public static void AppTheme(boolean darkTheme, boolean dynamicColor, Function2 content, Composer composer, int changed, int defaults) {
        AppThemeKt.AppTheme(darkTheme, dynamicColor, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }
}
