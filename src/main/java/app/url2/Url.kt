/*
 * Source variant wrapping a single url string, compared by value.
 */
package app.url2

data class Url(val url: String) : BaseSource()
