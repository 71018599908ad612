/*
 * Data class pairing a heading with a list of rules of unspecified element type.
 */
package app.quiz.state

data class QuizGeneralRules(
        val heading: String,
        val rules: List<*>
)
