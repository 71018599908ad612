/*
 * Wraps the GameBottomSheetContent singleton in one composable lambda, built once in the static
 * initializer and shared as a constant.
 */
package app.compose4;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.a_2 composableLambda;

    static {
        GameBottomSheetContent content = GameBottomSheetContent.INSTANCE;
        composableLambda = new androidx.compose.runtime.internal.a_2( content, false, 2044770423);
    }
}
