/*
 * Turns three unrelated callbacks into one Function1 type and picks the action by caseIndex. A
 * chosen feed category updates a categories view, a failure marks a service controller as failed,
 * and an integer index goes to a home fragment. Every branch returns Unit, so callers get no
 * result back.
 */
package app.feed.category

import io.garbebex.valtara.component.dm.VelveTraServiceController
import io.garbebex.valtara.ui.home.oto.HomeSelveRenFragment
import io.garbebex.valtara.ui.view.feed.category.FeedCategoriesView
import io.valtara.domain.core.controller.ServiceController
import io.valtara.domain.entity.feed.FeedCategory

/**
 * target's type depends on caseIndex. Case 0 needs FeedCategoriesView, case 1 needs
 * VelveTraServiceController, and any other case needs HomeSelveRenFragment. A mismatch throws
 * ClassCastException.
 */
class FeedCallbackFunction(val target: Any, val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * p1 is cast to the type its branch expects, so a value that is not a FeedCategory, Throwable
     * or Int throws ClassCastException, just as a wrong target does; the throwable itself is never
     * inspected.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when(caseIndex) {
            0 -> {
                val category = p1 as FeedCategory
                val i = FeedCategoriesView.DEFAULT_INDEX
                val view = target as FeedCategoriesView
                view.selectedCategory = category
                view.scrollToCategory(category, false)
                view.submitItems(null, null)
                return unit
            }
            1 -> {
                val e = p1 as Throwable
                val state = ServiceController.State.Failed
                (target as VelveTraServiceController).state = state
                return unit
            }
            else -> {
                val intValue = p1 as Int
                (target as HomeSelveRenFragment).onIndexChanged(intValue)
                return unit
            }
        }
    }
}
