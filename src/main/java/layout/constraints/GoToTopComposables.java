/*
 * Holds one static wrapper, created once when the class loads, around the goToTop
 * ToolbarIconComposables instance with a fixed key.
 */
package layout.constraints;

public abstract class GoToTopComposables {
    public static final androidx.compose.runtime.internal.a_2 goToTopComposable;

    static {
        ToolbarIconComposables toolbarIconComposables;
        toolbarIconComposables = ToolbarIconComposables.goToTop;
        goToTopComposable = new androidx.compose.runtime.internal.a_2(toolbarIconComposables, false, -919059166);
    }
}
