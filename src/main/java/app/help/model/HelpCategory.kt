/*
 * Holds one help category, with its id, name and image.
 */
package app.help.model

data class HelpCategory(
    val id: String,
    val category: String,
    val image: String
) {
    override fun toString(): String = "HelpCategories(id=$id, category=$category, image=$image)"
}
