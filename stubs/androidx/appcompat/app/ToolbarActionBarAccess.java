// AppCompat's ToolbarActionBar keeps its window callback and decor toolbar package-private; the app's merged
// menu callback (ToolbarActionBar's own ActionMenuPresenterCallback) reads them, so this reads them from inside
// the package.
package androidx.appcompat.app;

import android.view.Window;
import androidx.appcompat.widget.DecorToolbar;

public final class ToolbarActionBarAccess {
    private ToolbarActionBarAccess() {}

    public static Window.Callback windowCallback(ActionBar bar) {
        return ((ToolbarActionBar) bar).mWindowCallback;
    }

    public static DecorToolbar decorToolbar(ActionBar bar) {
        return ((ToolbarActionBar) bar).mDecorToolbar;
    }
}
