package W2

/**
 * A shrunk name met only as the target of app.timers.CallbackCountDownTimer kind 6, whose finish calls D().
 * Only that member is known.
 */
interface b {
    fun D()
}
