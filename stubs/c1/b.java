// A stand-in for Compose's AnnotatedString.Builder under the short name a shrinker gave it (c1.b), as the app's
// code builds styled text: d = append(text), f = pushStyle(span style, ui.text.z_2) returning the style's index,
// e = pop(index), g = toAnnotatedString(). Each hands on to the served builder it holds.
package c1;

import androidx.compose.ui.text.AnnotatedString;

public final class b {
    private final AnnotatedString.Builder builder = new AnnotatedString.Builder(16);

    public void d(String text) {
        builder.append(text);
    }

    public int f(ui.text.z_2 style) {
        return builder.pushStyle(style.getStyle());
    }

    public void e(int index) {
        builder.pop(index);
    }

    public AnnotatedString g() {
        return builder.toAnnotatedString();
    }
}
