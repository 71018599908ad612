/*
 * Holds one help entry: its category, a question and its explanation.
 */
package app.help.model

data class HelpCategoryDetails(
    val id: String,
    val category: String,
    val question: String,
    val explanation: String,
)
