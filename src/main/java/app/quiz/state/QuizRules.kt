/*
 * Data class wrapping the general quiz rules as its single field.
 */
package app.quiz.state

data class QuizRules(
        val generalRules: QuizGeneralRules
)
