package domain

import android.content.Context
import io.garbebex.games.domain.entity.RoadType
import java.util.Locale

/**
 * The label the racing screens show for a road type. No road names exist among the app's texts, so
 * the label is the type's name in title case (EXPRESSWAY gives "Expressway").
 */
class RoadLabelFormatter(private val context: Context) {

    fun format(roadType: RoadType): String =
        roadType.name.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
}
