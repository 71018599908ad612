// Stand-ins for Compose pager's page info and layout result under the names the app's wrappers use.
package pagerlayout

/** The measured pager: the gap between pages. */
interface PagerLayoutResult {
    val pageSpacing: Int
}
