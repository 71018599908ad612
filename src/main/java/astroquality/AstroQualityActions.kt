package astroquality

/** What the quality screen hands back to its host: a pull to refresh. */
interface AstroQualityActions {
    fun onRefresh()
}
