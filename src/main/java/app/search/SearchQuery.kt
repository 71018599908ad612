/*
 * Search state holding the query text that MentionWatcher publishes after '@'.
 */
package app.search

internal class SearchQuery(val query: String) : SearchState()
