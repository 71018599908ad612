package road

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.util2.UiHelpers
import io.garbebex.games.domain.entity.Road
import io.garbebex.games.domain.entity.RoadType

/**
 * The race's road strip on the betting page: the road's first three fragments side by side, each its type's
 * illustration and name (UiHelpers.RoadRow, the names from Koin). A tap on a fragment hands [onRoadClicked] the
 * positions in the road of the fragments of its type (GUESS: nothing in the tree reads the array).
 */
@Composable
fun RoadItem(roadData: Road, modifier: Modifier, onRoadClicked: (IntArray?) -> Unit, callbacks: RoadCallbacks?) {
    val onType = remember(roadData, onRoadClicked) {
        { type: RoadType -> onRoadClicked(roadData.fragments.indices.filter { roadData.fragments[it].roadType == type }.toIntArray()) }
    }
    UiHelpers.RoadRow(roadData, modifier, onType, null, currentComposer, 0)
}
