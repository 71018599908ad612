/*
 * Holds a tip's title, description and string id, compared by value.
 */
package app.today

data class AstroTip(
    val title: String,
    val description: String,
    val id: String
)
