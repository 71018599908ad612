package roadui

import io.garbebex.games.domain.entity.RoadType

/** A click on one of a road row's cells: hands the cell's road [type] to [onRoadClicked]; [index] is the cell. */
class RoadClickAction(
    private val type: RoadType,
    private val onRoadClicked: (RoadType) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onRoadClicked(type)
    }
}
