@file:JvmName("SectionHeaderKt")

package sections

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

/**
 * A home section's header: the title of [titleRes] in [textStyle] (else the title style), tappable when [onClick] is
 * given (the sections whose header opens their full list). GUESS: the compiled header's body is not in the tree; this
 * is the plainest form its parameters describe.
 */
@Composable
fun SectionHeaderContent(
    modifier: Modifier? = null,
    textStyle: TextStyle? = null,
    titleRes: Int,
    onClick: (() -> Any?)? = null
) {
    val base = modifier ?: Modifier
    Text(
        text = stringResource(titleRes),
        modifier = if (onClick != null) base.clickable { onClick() } else base,
        style = textStyle ?: MaterialTheme.typography.titleMedium
    )
}
