// A stand-in for Material 3's TextField under the short name a shrinker gave it (androidx.compose.material3.d0):
// a(value, onValueChange, modifier, readOnly, textStyle, placeholder, trailingIcon, leadingIcon, prefix, suffix,
// supportingText, singleLine, maxLines, minLines, interactionSource, colors, composer, changed) as the search field
// passes it; hands on to the served TextField through ShrunkTextFieldKt.shrunkTextField.
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d0 {
    private d0() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, TextStyle textStyle,
            Function2 placeholder, Function2 trailingIcon, Function2 leadingIcon, Function2 prefix, Function2 suffix,
            Function2 supportingText, boolean singleLine, int maxLines, int minLines,
            MutableInteractionSource interactionSource, TextFieldColors colors, Composer composer, int changed) {
        ShrunkTextFieldKt.shrunkTextField(value, onValueChange, modifier, readOnly, textStyle, placeholder,
                trailingIcon, leadingIcon, prefix, suffix, supportingText, singleLine, maxLines, minLines,
                interactionSource, colors, composer, 0, 0);
    }
}
