package app.liveroom.selveren

import io.garbebex.valtara.ui.oto.SelveRenFragment

class SelveRenFactory(
    val fragment: SelveRenFragment,
    val kind: Int
) : () -> Any {

    /**
     * Kind 1 returns a new value; kind 2 runs a side effect and returns Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            1 -> {
                return RatePopupController(fragment.requireContext())
            }
            2 -> {
                fragment.openCallPage(true)
            }
        }
        return Unit
    }

}
