// Helpers for the stand-in androidx.compose.foundation.c_2 (Java): the served modifiers whose JVM names are
// mangled (value-class parameters), called with the plain values the shrunk callers pass (a colour as its
// packed Long) and their defaults masks.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun shrunkBackground(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/** clickable(enabled, onClickLabel, role, onClick); defaults mask 1 enabled, 2 label, 4 role. */
fun shrunkClickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(
        enabled = if ((defaults and 1) != 0) true else enabled,
        onClickLabel = if ((defaults and 2) != 0) null else onClickLabel,
        onClick = onClick
    )

/** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); mask 4 enabled, 8 label, 16 role. */
fun shrunkClickableWith(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    onClick: () -> Unit,
    defaults: Int
): Modifier = modifier.clickable(
    interactionSource = interactionSource,
    indication = indication,
    enabled = if ((defaults and 4) != 0) true else enabled,
    onClickLabel = if ((defaults and 8) != 0) null else onClickLabel,
    onClick = onClick
)
