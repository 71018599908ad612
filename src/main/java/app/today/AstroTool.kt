/*
 * Describes a tool by its id, icon, background, title and url strings.
 */
package app.today

data class AstroTool(
    val id : String,
    val icon: String,
    val background: String,
    val title: String,
    val url : String
)
