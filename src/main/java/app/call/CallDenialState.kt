package app.call

import androidx.fragment.app.Fragment
import app.nav.NavigationController
import io.garbebex.games.domain.entity.RoadType

/**
 * A deferred action selected by kind, run through invoke.
 * Kind 3 hands second to the callback in first (a filter option click), kind 7 reads the argument
 * keyed by second from the fragment in first, kind 10 opens the speed rank screen for the road
 * type in second. Callers show no other kind; any other kind does nothing.
 */
class CallDenialState(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (first as (Any?) -> Any?).invoke(second)
            }
            // A missing key gives null; the caller casts it.
            7 -> return (first as Fragment).requireArguments().get(second as String)
            // The route must match the pattern RacingNavigation registers.
            10 -> {
                val roadType = second as RoadType
                (first as NavigationController).navController
                    .navigate("SpeedRankScreen/{RoadType}".replace("{RoadType}", roadType.name))
            }
            else -> {}
        }
        return Unit
    }
}
