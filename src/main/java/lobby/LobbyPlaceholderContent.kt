package lobby

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

/**
 * The body of UiHelpers.LobbyGamePlaceholder while the lobby loads: the card filled with the lobby placeholders'
 * colour at 30 % alpha (as UiHelpers' loading game row draws its placeholders).
 */
class LobbyPlaceholderContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        @Suppress("UNCHECKED_CAST")
        (placeholder as (Composer, Int) -> Unit)(composer, 0)
    }
}

private val placeholder: @Composable () -> Unit = {
    Box(Modifier.fillMaxSize().background(colorResource(2131100012).copy(alpha = 0.3f), RoundedCornerShape(8.dp)))
}
