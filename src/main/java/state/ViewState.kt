package state

import matching.Matcher

/**
 * A list item whose shown content can be compared with another item's, so a list redraws only
 * the rows whose content changed.
 */
interface ViewState : Matcher {
    fun isContentEqual(other: Matcher): Boolean
}
