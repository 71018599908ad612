package app.toggles

/**
 * A toggle's controller: ClickActionListener's kind 17 hands the click to its handler first and
 * then dispatches the controller's action [kind] (1 there).
 */
interface ToggleController {
    fun dispatch(kind: Int)
}
