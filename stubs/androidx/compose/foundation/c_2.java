// A stand-in for Compose foundation's Image and basic modifiers under the short name a shrinker gave them
// (androidx.compose.foundation.c_2), read from the callers and handed on to the served ones:
// b = Image(painter, description, modifier, alignment, contentScale, alpha) with the caller's changed/defaults
// flags (same parameter layout, the unused colour filter dropped), e = background(colour as packed Long, shape),
// g = clickable(enabled, label, onClick, mask), f = clickable(interactionSource, indication, enabled, label,
// onClick, mask), d = background(brush, shape) with alpha left at its default 1.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class c_2 {
    private c_2() {
    }

    public static void b(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null, composer, changed,
                defaults | 64);
    }

    public static Modifier d(Modifier modifier, Brush brush, Shape shape, int defaults) {
        return BackgroundKt.background(modifier, brush, shape, 1.0f);
    }

    public static Modifier e(Modifier modifier, long color, Shape shape) {
        return ShrunkFoundationKt.shrunkBackground(modifier, color, shape);
    }

    @SuppressWarnings("unchecked")
    public static Modifier g(Modifier modifier, boolean enabled, String onClickLabel, Function0<?> onClick, int defaults) {
        return ShrunkFoundationKt.shrunkClickable(modifier, enabled, onClickLabel, (Function0<Unit>) onClick, defaults);
    }

    @SuppressWarnings("unchecked")
    public static Modifier f(Modifier modifier, MutableInteractionSource interactionSource, Indication indication,
            boolean enabled, String onClickLabel, Function0<?> onClick, int defaults) {
        return ShrunkFoundationKt.shrunkClickableWith(modifier, interactionSource, indication, enabled, onClickLabel,
                (Function0<Unit>) onClick, defaults);
    }
}
