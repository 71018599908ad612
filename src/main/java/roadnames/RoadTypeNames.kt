package roadnames

import io.garbebex.games.domain.entity.RoadType
import java.util.Locale

/**
 * The names road types are shown with (the road-type label and the road header, which inject it).
 * GUESS: no string resources name the road types, so a name is the type's own in title case
 * (EXPRESSWAY -> "Expressway").
 */
class RoadTypeNames {
    fun nameOf(type: RoadType): String =
        type.name.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
}
