// A stand-in for Compose UI's composition locals under the short name a shrinker gave them
// (androidx.compose.ui.platform.l_2): f = LocalDensity and n = LocalSoftwareKeyboardController, the served ones (the
// locals in their declaration order: a..e accessibility, autofill, autofill tree, clipboard, graphics context; f density;
// g..m focus manager, font loader, font family resolver, haptics, input mode, layout direction, text input service).
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;

public final class l_2 {
    private l_2() {
    }

    public static final ProvidableCompositionLocal<Density> f = CompositionLocalsKt.getLocalDensity();

    public static final ProvidableCompositionLocal<SoftwareKeyboardController> n =
            CompositionLocalsKt.getLocalSoftwareKeyboardController();
}
