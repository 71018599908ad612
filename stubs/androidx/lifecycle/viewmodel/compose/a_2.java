// A stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the short name a shrinker gave it
// (androidx.lifecycle.viewmodel.compose.a_2): a(composer) is the served LocalViewModelStoreOwner.current (null when
// the composition has none).
package androidx.lifecycle.viewmodel.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

public final class a_2 {
    private a_2() {
    }

    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
