package diff

/**
 * An item of a list that a diffing adapter compares with the item that replaces it.
 */
interface DiffItem {
    /**
     * True when other shows the same data as this item, so its view needs no rebind.
     */
    fun areContentsTheSame(other: DiffItem): Boolean

    /**
     * True when other stands for the same entry as this item; by default only an equal item does.
     */
    fun areItemsTheSame(other: DiffItem): Boolean = this == other
}
