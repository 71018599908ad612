package pollstate

import io.garbebex.valtara.domain.entity.poll.PollOption

/** The first four options of a poll, in order, as the poll status screen shows them (null: no such option). */
data class PollOptionPair(
    @JvmField val optionOne: PollOption?,
    @JvmField val optionTwo: PollOption?,
    @JvmField val optionThree: PollOption?,
    @JvmField val optionFour: PollOption?
)
