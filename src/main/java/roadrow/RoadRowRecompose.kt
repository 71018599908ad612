package roadrow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.util2.UiHelpers
import io.garbebex.games.domain.entity.Road
import io.garbebex.games.domain.entity.RoadType
import roadnames.RoadTypeNames

/** Restarts UiHelpers.RoadRow with the arguments it was composed with; [kind] is the callers' tag. */
class RoadRowRecompose(
    private val road: Road,
    private val modifier: Modifier,
    private val onRoadClicked: (RoadType) -> Unit,
    private val names: RoadTypeNames?,
    private val changed: Int,
    @Suppress("unused") private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.RoadRow(road, modifier, onRoadClicked, names, composer, updateChangedFlags(changed or 1))
    }
}
