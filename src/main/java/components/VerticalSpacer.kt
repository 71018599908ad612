package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A blank gap in a column; its height comes from [modifier]. */
@Composable
fun VerticalSpacer(modifier: Modifier) {
    Spacer(modifier)
}
