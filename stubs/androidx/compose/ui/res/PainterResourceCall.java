// Stand-in: the call into Compose's painterResource (PainterResources.android.kt) for code that holds the composer
// itself (the decompiled composables and MessagingUtils.painterResource); a Java caller can pass the composer and the
// change flags the way the Compose compiler does. Hands on to androidx.compose.ui.res.painterResource.
package androidx.compose.ui.res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class PainterResourceCall {
    private PainterResourceCall() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
