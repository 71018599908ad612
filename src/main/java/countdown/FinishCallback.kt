package countdown

/** What a countdown of kind 3 (app.timers.CallbackCountDownTimer) tells when it runs out. */
interface FinishCallback {
    fun onFinish()
}
