package app.liveroom.event

class FeedCategoryData(
    val categories: List<*>,
    val subCategories: Map<*, *>,
    val filters: Map<*, *>
) {
    /**
     * True only when the categories, subCategories and filters are all empty.
     */
    val isEmptyFeed: Boolean
        get() = categories.isEmpty() && subCategories.isEmpty() && filters.isEmpty()

    override fun toString(): String {
        return "FeedCategoryData(categories=$categories, subCategories=$subCategories, filters=$filters)"
    }
}
