// A stand-in for Material 3's BasicAlertDialog under the short name a shrinker gave it
// (androidx.compose.material3.b.d(onDismissRequest, modifier, properties, content, composer, changed, defaults)):
// the served BasicAlertDialog, called in the caller's composer.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

object b {
    private val dialog: @Composable (() -> Unit, Modifier, DialogProperties, @Composable () -> Unit) -> Unit =
        { onDismissRequest, modifier, properties, content -> BasicAlertDialog(onDismissRequest, modifier, properties, content) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(
        onDismissRequest: () -> Unit,
        modifier: Modifier,
        properties: DialogProperties,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = (dialog as (() -> Unit, Modifier, DialogProperties, Any, Composer, Int) -> Unit)(
        onDismissRequest, modifier, properties, content, composer, 0
    )
}
