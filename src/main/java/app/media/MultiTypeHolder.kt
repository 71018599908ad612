package app.media

/**
 * The game seat table's item holder, [kind] selecting it (SeatTableView builds kind 7): the public
 * game's seat items are handed to [itemsHolder] as the adapter gets them. Nothing reads them back yet,
 * so it only keeps the latest list.
 */
class MultiTypeHolder(val kind: Int) {
    val itemsHolder = ItemsHolder()

    class ItemsHolder {
        var items: List<Any?> = emptyList()
            private set

        fun update(items: List<Any?>) {
            this.items = items
        }
    }
}
