package searchmodel

/**
 * One search request: the typed text and the result page asked for (the screens start at page 1).
 */
data class SearchQuery(val text: String, val page: Int)
