/*
 * Holds a category's id and title as an immutable data value.
 */
package category

data class CategoryDetailsArguments(val id: String, val title: String)
