package searchquery

/**
 * The search request (text and page), under the name the search view model uses.
 */
typealias SearchQuery = searchmodel.SearchQuery
