/*
 * Creates one shared a_2 wrapper around SnackbarContent.instance when the class loads.
 */
package app.snackbar;

public abstract class ComposableHolder {

    public static final androidx.compose.runtime.internal.a_2 composable =
            new androidx.compose.runtime.internal.a_2(SnackbarContent.instance, false, -1674001205);

}
