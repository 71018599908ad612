// Stand-ins for Material 3's TextFieldDefaults and TextField under the short names a shrinker gave them
// (androidx.compose.material3.c0 and d0), as the app's search field calls them with an explicit composer: c0.a is the
// defaults object, c0.c(...) its colors() with the seven colours the field sets, d0.a(...) the text field itself.
// Both hand on to the served TextFieldDefaults.colors / TextField through the composables below (reached from Java,
// ShrunkTextFieldBridge and d0, because the callers are not composable functions themselves).
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object c0 {
    @JvmField
    val a = TextFieldDefaults

    /** Text and cursor colours; indicator and placeholder colours as packed Longs. */
    @JvmStatic
    fun c(
        focusedText: Color,
        unfocusedText: Color,
        cursor: Color,
        focusedIndicator: Long,
        unfocusedIndicator: Long,
        focusedPlaceholder: Long,
        unfocusedPlaceholder: Long,
        composer: Composer,
    ): TextFieldColors = ShrunkTextFieldBridge.colors(
        focusedText.value.toLong(), unfocusedText.value.toLong(), cursor.value.toLong(),
        focusedIndicator, unfocusedIndicator, focusedPlaceholder, unfocusedPlaceholder, composer,
    )
}

@Composable
fun shrunkTextFieldColors(
    focusedText: Long,
    unfocusedText: Long,
    cursor: Long,
    focusedIndicator: Long,
    unfocusedIndicator: Long,
    focusedPlaceholder: Long,
    unfocusedPlaceholder: Long,
): TextFieldColors = TextFieldDefaults.colors(
    focusedTextColor = Color(focusedText.toULong()),
    unfocusedTextColor = Color(unfocusedText.toULong()),
    cursorColor = Color(cursor.toULong()),
    focusedIndicatorColor = Color(focusedIndicator.toULong()),
    unfocusedIndicatorColor = Color(unfocusedIndicator.toULong()),
    focusedPlaceholderColor = Color(focusedPlaceholder.toULong()),
    unfocusedPlaceholderColor = Color(unfocusedPlaceholder.toULong()),
)

/** A zero maxLines / minLines is the default (one line when singleLine). */
@Composable
fun shrunkTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    readOnly: Boolean,
    textStyle: TextStyle?,
    placeholder: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    prefix: (@Composable () -> Unit)?,
    suffix: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: MutableInteractionSource?,
    colors: TextFieldColors,
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        readOnly = readOnly,
        textStyle = textStyle ?: LocalTextStyle.current,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        prefix = prefix,
        suffix = suffix,
        supportingText = supportingText,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE,
        minLines = if (minLines > 0) minLines else 1,
        interactionSource = interactionSource,
        colors = colors,
    )
}
