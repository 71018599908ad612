package sharedlambdas

/**
 * Callbacks shared by several screens, [kind] selecting which (CylaRaFragment's chat link tap is
 * kind 15).
 */
class SharedCallback(val kind: Int) : (Any?) -> Unit {

    // GUESS: no body in the tree shows kind 15's work; the tap is taken and nothing else happens.
    override fun invoke(arg: Any?) {}
}
