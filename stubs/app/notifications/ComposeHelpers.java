// A stand-in for Compose's node helpers in the form that the app's code calls (app.notifications.ComposeHelpers):
// the composite key hash set on the current node (as Updater.set does once the caller has seen it changed), and a
// new interaction source remembered in the composition.
package app.notifications;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateCompositeKeyHash(int value, Composer composer, int key, Function2 setter) {
        composer.updateRememberedValue(key);
        composer.apply(value, setter);
    }

    /** The same as updateCompositeKeyHash, under the other name some callers use. */
    @SuppressWarnings("rawtypes")
    public static void setCompositeKeyHash(int value, Composer composer, int key, Function2 setter) {
        updateCompositeKeyHash(value, composer, key, setter);
    }

    public static MutableInteractionSource rememberNewInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
