package app.ui.actions

/**
 * The home toolbar menu button's remembered click (kind 0, nothing captured): it does nothing, the button it is given
 * to being disabled (HomeToolbarContent passes enabled = false).
 */
class ClickAction(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
