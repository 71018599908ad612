// Java hand-over from c0.c (not composable) to the composable shrunkTextFieldColors with the caller's composer.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class ShrunkTextFieldBridge {
    private ShrunkTextFieldBridge() {
    }

    public static TextFieldColors colors(long focusedText, long unfocusedText, long cursor, long focusedIndicator,
            long unfocusedIndicator, long focusedPlaceholder, long unfocusedPlaceholder, Composer composer) {
        return ShrunkTextFieldKt.shrunkTextFieldColors(focusedText, unfocusedText, cursor, focusedIndicator,
                unfocusedIndicator, focusedPlaceholder, unfocusedPlaceholder, composer, 0);
    }
}
