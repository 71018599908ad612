// androidx.activity.compose's setContent under the name the app's code calls (compose.ContentHost.setContent),
// taking the content as the composable lambda the code builds (a ComposableLambda); it hands on to the library.
package compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object ContentHost {
    @JvmStatic
    fun setContent(activity: ComponentActivity, content: ComposableLambda) {
        activity.setContent { content.invoke(currentComposer, 0) }
    }
}
