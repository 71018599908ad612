package app.belmenex

import dispatch.Timing
import io.garbebex.valtara.domain.entity.game.racing.GameRacingParticipant

/**
 * CarRacingView's race progress: the current timespan, the participants of the last update (the
 * first is the leader the others are scaled against) and each car's last position by user id.
 * Only the members the view uses; the constructor's value (3) is kept as the view passes it.
 */
class NavArgsLazy(val size: Int) {
    var timing: Timing = Timing(0)
    var participants: List<GameRacingParticipant> = emptyList()
    val positions: MutableMap<String, Float> = mutableMapOf()
}
