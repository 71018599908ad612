/*
 * Four composable lambdas, each run in a RowScope such as a button's content slot, that draw one
 * localized label. The platform OK and Cancel strings use default styling, while the app's yes and
 * no strings use titleMedium, with yes tinted onPrimary and no tinted primary.
 */
package app.ui.compose5

import io.garbebex.app.R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// Content lambdas for dialog buttons
object ButtonContentFunction {
    @JvmField
    val TEXT_BUTTON_ONE: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.ok))
    }

    @JvmField
    val TEXT_BUTTON_TWO: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.cancel))
    }

    /**
     * An explicit color on Text overrides whatever content color the enclosing button provides.
     */
    @JvmField
    val BUTTON_THREE: @Composable RowScope.() -> Unit = {
        val t = stringResource(R.string.glb_yes)
        val s = MaterialTheme.typography
        Text(text = t, color = MaterialTheme.colorScheme.onPrimary, style = s.titleMedium)
    }

    @JvmField
    val TEXT_BUTTON_FOUR: @Composable RowScope.() -> Unit = {
        val t = stringResource(R.string.glb_no)
        val s = MaterialTheme.typography
        Text(text = t, color = MaterialTheme.colorScheme.primary, style = s.titleMedium)
    }
}
