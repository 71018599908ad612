package app.search

/**
 * Base of the states of a search; a query is one of them.
 */
abstract class SearchState
