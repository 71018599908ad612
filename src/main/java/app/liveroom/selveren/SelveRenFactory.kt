package app.liveroom.selveren

import app.room.events.SelveRenEvent
import app.tracking.Trackers
import io.garbebex.valtara.ui.oto.SelveRenFragment

class SelveRenFactory(
    val fragment: SelveRenFragment,
    val kind: Int
) : () -> Any {

    /**
     * Kinds 0 and 1 return a new value; kind 2 and above run a side effect and return Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return Trackers.attach(fragment.tracker, fragment)
            }
            1 -> {
                return RatePopupController(fragment.requireContext())
            }
            2 -> {
                fragment.openCallPage(true)
            }
            else -> {
                fragment.audioViewModel.events.k(SelveRenEvent)
            }
        }
        return Unit
    }

}
