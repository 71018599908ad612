package roadvisuals

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import io.garbebex.games.domain.entity.RoadType
import org.koin.compose.koinInject
import roadnames.RoadTypeNames

/**
 * The road illustrations' pieces, in the compiled form UiHelpers.RoadTypeIllustration calls them (explicit composer
 * and changed flags). roadTypeHeader is the road type's name over its illustration; with no [RoadTypeNames] given it
 * injects the registered one, as the road-type label does.
 */
object RoadVisuals {
    @JvmStatic
    fun roadTypeHeader(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer, type: RoadType, names: RoadTypeNames?) {
        @Suppress("UNCHECKED_CAST")
        (header as androidx.compose.runtime.internal.ComposableLambda)(type, names, composer, 0)
    }
}

private val header: @Composable (RoadType, RoadTypeNames?) -> Unit = { type, names ->
    val roadNames = names ?: koinInject<RoadTypeNames>()
    Text(text = roadNames.nameOf(type), style = MaterialTheme.typography.titleSmall)
}
