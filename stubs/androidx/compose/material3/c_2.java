// A stand-in for Material 3's Card under the short name a shrinker gave it (androidx.compose.material3.c_2):
// c(modifier, shape, colours, elevation, border, content, composer, changed, defaults), handed on to the served Card;
// the dividers merged under the same name: e = HorizontalDivider, n = VerticalDivider (modifier, thickness in dp,
// colour packed in a Long), handed on through ShrunkDividerKt; f = IconButton(onClick, modifier, enabled, colours,
// interactionSource, content, composer, changed, defaults), handed on to the served IconButton (a null modifier or
// colours take IconButton's defaults).
package androidx.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    private c_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            Function3 content, Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void e(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ShrunkDividerKt.shrunkHorizontalDivider(modifier, thickness, color, composer);
    }

    public static void n(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ShrunkDividerKt.shrunkVerticalDivider(modifier, thickness, color, composer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier != null ? modifier : Modifier.Companion, enabled,
                colors != null ? colors : IconButtonDefaults.INSTANCE.iconButtonColors(composer, 0), interactionSource,
                content, composer, 0, 0);
    }
}
