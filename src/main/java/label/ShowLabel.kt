package label

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import io.common.resources.TextProvider
import io.common.resources.asString

/**
 * A text shown instead of the results (an error or the empty hint), centred in the space left.
 */
@Composable
fun ShowLabel(text: TextProvider) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = text.asString(LocalContext.current))
    }
}
