package io.garbebex.valtara.ui.alert.panda

import app.panda.PandaErrorClickListener
import app.panda.PandaErrorLinkSpan

// The error page's three taps, each handled by the listener class that does that job.

/** The close icon: tells the resumed room host that the room has ended (PandaErrorClickListener action 0). */
internal fun RoomPandaErrorFragment.onCloseClick() {
    PandaErrorClickListener(this, 0).onClick(view)
}

/** The try-again button (PandaErrorClickListener's other action). */
internal fun RoomPandaErrorFragment.onTryAgainClick() {
    PandaErrorClickListener(this, 1).onClick(view)
}

/** The link at the end of the description (PandaErrorLinkSpan's job). */
internal fun RoomPandaErrorFragment.onActivityTagLinkClick() {
    PandaErrorLinkSpan(this).onClick(requireView())
}
