/*
 * Groups the user, tag and badge color sets into one theme value.
 */
package theme

data class ColorCategories(
    val user: UserColors,
    val tag: TagColors,
    val badge: BadgeColors,
)
