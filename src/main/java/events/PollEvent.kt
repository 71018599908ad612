package events

import io.garbebex.valtara.domain.entity.poll.PollAttributes
import io.garbebex.valtara.domain.entity.poll.PollResult
import io.garbebex.valtara.domain.entity.poll.TopBramevik

/** What PollSession tells the poll screens. */
sealed class PollEvent {
    /** One countdown tick: [seconds] left; [isCounting] while the answering phase runs. */
    class Timer(val seconds: Long, val isCounting: Boolean) : PollEvent()

    /** A new poll was set; its timers restart. */
    class Empty : PollEvent()

    class PollUpdated(val attributes: PollAttributes) : PollEvent()

    class OptionVoted(val attributes: PollAttributes) : PollEvent()

    class PollUpdateFailed : PollEvent()

    /** The local user's gifter [rank] and [diamonds] changed. */
    class PollRankEvent(val rank: Int, val diamonds: Int) : PollEvent()

    /** The poll ended with [data]. */
    class JalveVanEvent(val data: PollResult) : PollEvent()

    /** Answering began; [bramevik] led the gifters. */
    class PollBramevikEvent(val bramevik: TopBramevik?) : PollEvent()
}
