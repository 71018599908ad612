package insets

import app.geometry.InsetsHolder

/**
 * The window insets set-up of a view, [kind] selecting which (CylaRaFragment: 13 for the mention
 * list, 14 for the like animation). Passed to viewutils.doOnApplyInsets.
 */
class InsetsCallback(val kind: Int) : (InsetsHolder) -> Unit {

    // GUESS: no body in the tree shows kinds 13/14; no inset sides are added.
    override fun invoke(holder: InsetsHolder) {}
}
