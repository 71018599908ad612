package callback

/**
 * Told when a quiz's start timer has run out.
 */
interface QuizTimerListener {
    fun onTimerFinished()
}
