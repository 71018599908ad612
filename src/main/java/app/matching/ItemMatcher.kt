package app.matching

/** A list item that tells a list differ whether another item is the same item and shows the same content. */
interface ItemMatcher {
    fun isSameItem(other: ItemMatcher): Boolean

    fun hasSameContent(other: ItemMatcher): Boolean
}
