package road

import io.garbebex.app.R
import io.garbebex.games.domain.entity.RoadType

/** The drawables a race road is drawn with, by road type. */
class RoadAssets {
    /** The tiles a road of [roadType] is laid with; potholes add three tiles to the base one. */
    fun tilesFor(roadType: RoadType): List<Int> = when (roadType) {
        RoadType.EXPRESSWAY -> listOf(R.drawable.road_tile_expressway)
        RoadType.POTHOLES -> listOf(
            R.drawable.road_tile_potholes,
            R.drawable.road_tile_pothole_1,
            R.drawable.road_tile_pothole_2,
            R.drawable.road_tile_pothole_3
        )
        RoadType.UNKNOWN -> listOf(R.drawable.road_tile_unknown)
    }

    /** The finish tile drawn at the road's end. */
    fun finishTileFor(roadType: RoadType): Int = R.drawable.road_finish

    /** The tile drawn over the road's end. */
    fun overlayRes(roadType: RoadType): Int = finishTileFor(roadType)
}
