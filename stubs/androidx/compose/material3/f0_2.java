// A stand-in for Material 3's Text under the short name a shrinker gave it (androidx.compose.material3.f0_2):
// b(text, modifier, colour, fontSize, fontWeight, letterSpacing, decoration, alignment, lineHeight, overflow,
// softWrap, maxLines, minLines, style, composer, changed, changed1, defaults) as the callers pass it (font style,
// family and onTextLayout dropped by the shrinker; the defaults mask in Text's own layout), handed on to the
// served Text through ShrunkMaterial3Kt.shrunkText; a = LocalTextStyle, the served one. c is Text of an
// AnnotatedString: c(text, modifier, colour, fontSize, letterSpacing, decoration, lineHeight, overflow, softWrap,
// maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults), the defaults mask
// in that Text's own layout, handed on through ShrunkMaterial3Kt.shrunkAnnotatedText (the callers pass no inline
// content and no layout callback).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

public final class f0_2 {
    private f0_2() {
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal<TextStyle> a = TextKt.getLocalTextStyle();

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        ShrunkMaterial3Kt.shrunkText(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, defaults, composer, 0, 0);
    }

    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
            TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object inlineContent, Object onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        ShrunkMaterial3Kt.shrunkAnnotatedText(text, modifier, color, fontSize, letterSpacing, textDecoration,
                lineHeight, overflow, softWrap, maxLines, minLines, style, defaults, composer, 0, 0);
    }
}
