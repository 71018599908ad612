package roadtype

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.util2.UiHelpers
import io.garbebex.games.domain.entity.RoadType

/** Restarts UiHelpers.RoadTypeIllustration with its road type; [kind] is the callers' tag. */
class RoadTypeRecompose(private val type: RoadType, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.RoadTypeIllustration(type, composer, updateChangedFlags(changed or 1))
    }
}
