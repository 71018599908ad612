/*
 * Maps a state string case-insensitively: "active" gives Active and "ANSWERING" gives Answering.
 * Anything else, including an empty string, gives Ended.
 */
package app.mapper.bramevik

import io.garbebex.valtara.domain.entity.poll.PollState

object PollStateParser {
    fun parseState(model: String) = when {
        model.equals("Active", true) -> PollState.Active
        model.equals("Answering", true) -> PollState.Answering
        else -> PollState.Ended
    }
}
