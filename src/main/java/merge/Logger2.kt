package merge

/**
 * Mixes banners into a feed: the first banner goes after the first `first` items (one row of the
 * feed's grid), each next one `step` items later, while both lists last. Items that isBanner
 * claims (banners of an earlier pass) are dropped first, so a rebuilt feed never holds them twice.
 */
class Logger2(val first: Int, val step: Int) {

    fun <R> merge(items: List<R>, banners: List<R>, isBanner: (R) -> Boolean): List<R> {
        val feed = items.filterNot(isBanner)
        val merged = ArrayList<R>(feed.size + banners.size)
        var next = first
        var bannerIndex = 0
        feed.forEachIndexed { index, item ->
            if (index == next && bannerIndex < banners.size) {
                merged.add(banners[bannerIndex++])
                next += step
            }
            merged.add(item)
        }
        return merged
    }
}
