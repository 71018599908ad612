package io.search.internal.ui.root

// Maps a list index to the content type of the item at that index.
class SearchCacheItemDefault3<T>(
    private val contentType: SearchCacheItemDefault1,
    private val items: kotlin.collections.List<T>
) : kotlin.jvm.functions.Function1<kotlin.Number, kotlin.Any?> {
    /**
     * Always null, since SearchCacheItemDefault1 ignores the item; an out-of-range index still
     * throws.
     */
    override fun invoke(p1: kotlin.Number): kotlin.Any? {
        return contentType(items[p1.toInt()])
    }
}
