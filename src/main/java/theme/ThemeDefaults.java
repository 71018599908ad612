package theme;

import ui.buttons.TextStyles;

import app.ui.compose.UiComponents;

import layout.constraints.EntityFactory;

import decoration.Decoration;
import decoration.DecorationSet;
import decoration.SpeakerManager;

import state.LocalContentColor;

import utils.ArrayCopier;

/**
 * Shared theme defaults, built once in the static initializer on first use of the class.
 */
public abstract class ThemeDefaults {

    public static final ExtendedTypographyScheme typography;

    public static final LocalContentColor compositionLocal;

    static {
        // The fourteen styles are positional, so their order must match the
        // ExtendedTypographyScheme constructor parameters. Reordering them swaps styles silently
        // because every argument has the same type. Only the thirteenth style carries a decoration
        // set.
        ExtendedTypographyScheme extendedTypographyScheme = new ExtendedTypographyScheme(TextStyles.create(null, 24, 28, null, SpeakerManager.headlineWeight, 9), TextStyles.create(null, 16, 16, null, SpeakerManager.headlineWeight, 9), TextStyles.create(null, 24, 24, null, SpeakerManager.labelWeight, 9), TextStyles.create(null, 14, 14, Double.valueOf(0.1d), SpeakerManager.labelWeight, 1), TextStyles.create(null, 12, 16, Double.valueOf(0.1d), SpeakerManager.headlineWeight, 1), TextStyles.create(null, 12, 16, null, SpeakerManager.labelWeight, 9), TextStyles.create(null, 12, 20, Double.valueOf(0.4d), null, 17), TextStyles.create(null, 12, 16, null, null, 25), TextStyles.create(null, 11, 16, null, null, 25), TextStyles.create(null, 11, 11, null, null, 25), TextStyles.create(null, 10, 10, null, SpeakerManager.headlineWeight, 9), TextStyles.create(null, 10, 10, null, null, 25), TextStyles.create(new DecorationSet(ArrayCopier.toList(new Decoration[]{UiComponents.createImageLoader(2131296270, SpeakerManager.resourceWeight)})), 22, 17, null, SpeakerManager.displayWeight, 8), TextStyles.create(null, 16, 16, Double.valueOf(2.1d), SpeakerManager.headlineWeight, 1));
        typography = extendedTypographyScheme;
        // Created once and shared by every reader of this field.
        compositionLocal = new LocalContentColor(new EntityFactory(6));
    }
}
