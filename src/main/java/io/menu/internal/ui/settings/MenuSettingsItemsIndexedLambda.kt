package io.menu.internal.ui.settings

import io.menu.internal.domain.entity.astro.MenuSettings

// Content type of a settings row: reads the item and reports no content type.
class MenuSettingsItemsIndexedLambda(val items: List<MenuSettings>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An index outside 0 until items.size throws here before null is returned.
        items[index]
        return null
    }
}
