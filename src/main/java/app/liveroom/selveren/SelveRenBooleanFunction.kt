/*
 * A function taking Unit that opens the fragment's call page with true for every kind, because
 * both branches make the same call.
 */
package app.liveroom.selveren

import io.garbebex.valtara.ui.oto.SelveRenFragment

class SelveRenBooleanFunction(
    val fragment: SelveRenFragment,
    val kind: Int
) :
    (Unit) -> Unit {

    override fun invoke(value: Unit) {
        when (kind) {
            0 -> fragment.openCallPage(true)
            else -> fragment.openCallPage(true)
        }
    }
}
