package app.ui.compose5;

import androidx.compose.runtime.internal.a_2;

/**
 * Composable lambda wrappers around the stateless content lambdas of this package.
 */
public abstract class ComposableLambdas {

    /** Wraps [PreviewContent]. */
    public static final a_2 previewContent =
        new a_2(PreviewContent.INSTANCE, false, -1757318753);

    /** Wraps [ButtonContentFunction.TEXT_BUTTON_ONE]. */
    public static final a_2 titleLambda =
        new a_2(ButtonContentFunction.TEXT_BUTTON_ONE, false, -340226846);

    /** Wraps [ButtonContentFunction.TEXT_BUTTON_TWO]. */
    public static final a_2 iconLambda =
        new a_2(ButtonContentFunction.TEXT_BUTTON_TWO, false, -1745418524);

    /** Wraps [ButtonContentFunction.BUTTON_THREE]. */
    public static final a_2 bodyLambda =
        new a_2(ButtonContentFunction.BUTTON_THREE, false, -624084513);

    /** Wraps [ButtonContentFunction.TEXT_BUTTON_FOUR]. */
    public static final a_2 footerLambda =
        new a_2(ButtonContentFunction.TEXT_BUTTON_FOUR, false, -1901336340);
}
