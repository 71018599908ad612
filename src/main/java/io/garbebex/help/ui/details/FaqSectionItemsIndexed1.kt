/*
 * Adapts an index lookup to a two-argument content function, passing both the index and the item
 * at it; an index outside items throws.
 */
package io.garbebex.help.ui.details

import app.help.model.HelpCategoryDetails

class FaqSectionItemsIndexed1(val content: (Int, HelpCategoryDetails) -> Any, val items: List<HelpCategoryDetails>) : Function1<Int, Any> {
    public override fun invoke(index: Int): Any {
        val helpCategoryDetails = items[index]
        return content(index, helpCategoryDetails)
    }
}
