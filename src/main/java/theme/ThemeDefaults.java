/*
 * Builds the app's shared text styles and a composition local once, when the class loads. The
 * static block turns fourteen size and line-height settings into TextStyles through style(), wraps
 * them in an ExtendedTypographyScheme kept in typography, and then creates compositionLocal with
 * staticCompositionLocalOf and an EntityFactory(6) default. Both fields are final and set only in
 * that block.
 */
package theme;

import ui.buttons.ButtonIds;
import ui.buttons.TextStyles;

import app.ui.compose.UiComponents;

import layout.constraints.EntityFactory;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import utils.ArrayCopier;

public abstract class ThemeDefaults {

    public static final ExtendedTypographyScheme typography;

    public static final ProvidableCompositionLocal compositionLocal;

    /** TextStyles.textStyle with its defaults (font family, letter spacing, weight) for the null arguments. */
    private static TextStyle style(FontFamily family, int size, int lineHeight, Double spacing, FontWeight weight) {
        // For example, style(null, 12, 16, null, null) calls textStyle(ButtonIds.buttonMap, 12,
        // 16, 0.0, normal weight).
        return TextStyles.INSTANCE.textStyle(family != null ? family : ButtonIds.buttonMap, size, lineHeight,
                spacing != null ? spacing : 0.0d, weight != null ? weight : FontWeight.Companion.getNormal());
    }

    static {
        // The position of each argument decides which slot of the scheme it fills. Only the
        // thirteenth style has its own family, built from a single bold font resource; all the
        // others use the default family.
        ExtendedTypographyScheme extendedTypographyScheme = new ExtendedTypographyScheme(style(null, 24, 28, null, FontWeight.Companion.getBold()), style(null, 16, 16, null, FontWeight.Companion.getBold()), style(null, 24, 24, null, FontWeight.Companion.getMedium()), style(null, 14, 14, Double.valueOf(0.1d), FontWeight.Companion.getMedium()), style(null, 12, 16, Double.valueOf(0.1d), FontWeight.Companion.getBold()), style(null, 12, 16, null, FontWeight.Companion.getMedium()), style(null, 12, 20, Double.valueOf(0.4d), null), style(null, 12, 16, null, null), style(null, 11, 16, null, null), style(null, 11, 11, null, null), style(null, 10, 10, null, FontWeight.Companion.getBold()), style(null, 10, 10, null, null), style(FontFamilyKt.FontFamily(ArrayCopier.toList(new Font[]{UiComponents.createImageLoader(2131296270, FontWeight.Companion.getBold())})), 22, 17, null, FontWeight.Companion.getBold()), style(null, 16, 16, Double.valueOf(2.1d), FontWeight.Companion.getBold()));
        typography = extendedTypographyScheme;
        // staticCompositionLocalOf takes a default factory, here EntityFactory(6), that supplies
        // the value when no provider sets one.
        compositionLocal = CompositionLocalKt.staticCompositionLocalOf(new EntityFactory(6));
    }
}
