package constraints

/** A click that asks [onToggle] for the other expanded state than [expanded]; [kind] is the callers' tag. */
class ToggleAction(private val onToggle: (Boolean) -> Unit, private val expanded: Boolean, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onToggle(!expanded)
    }
}
