/*
 * Thin static wrappers over three platform calls: creating a shortcut builder, registering dynamic
 * shortcuts, and setting the content MIME types an editor accepts.
 */
package compose.textinput;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

import java.util.List;

public abstract class ChuckerShortcuts {

    public static ShortcutInfo.Builder createShortcutBuilder(Context context) {
        // Every builder made here uses the same fixed id, so shortcuts built from it share one id.
        return new ShortcutInfo.Builder(context, "chuckerShortcutId");
    }

    public static void addDynamicShortcuts(ShortcutManager shortcutManager, List shortcuts) {
        // The raw list is treated as List<ShortcutInfo> without checking its elements.
        @SuppressWarnings("unchecked") List<ShortcutInfo> shortcutsList = shortcuts;
        shortcutManager.addDynamicShortcuts(shortcutsList);
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
