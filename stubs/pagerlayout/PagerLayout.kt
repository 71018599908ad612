// Stand-ins for Compose pager's page info and layout result under the names the app's wrappers use.
package pagerlayout

typealias PageInfo = androidx.compose.foundation.pager.PageInfo

/** The measured pager: the gap between pages. */
interface PagerLayoutResult {
    val pageSpacing: Int
}
