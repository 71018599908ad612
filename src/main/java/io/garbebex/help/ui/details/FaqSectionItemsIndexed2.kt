package io.garbebex.help.ui.details

import app.help.model.HelpCategoryDetails

class FaqSectionItemsIndexed2(val items: List<HelpCategoryDetails>) : Function1<Int, Any?> {
    public override fun invoke(index: Int): Any? {
        // No content type is given; the lookup still checks the index
        items[index]
        // Always null for an index inside items.
        return null
    }
}
