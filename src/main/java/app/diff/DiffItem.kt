package app.diff

/**
 * An item of a list that a diffing adapter compares with the item that replaces it.
 */
interface DiffItem {
    /**
     * True when other shows the same data as this item, so its view needs no rebind.
     */
    fun areContentsTheSame(other: DiffItem): Boolean
}
