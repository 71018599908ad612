package io.menu.internal.ui.profile

import io.menu.internal.domain.entity.astro.MenuProfileSettings

// Content type of a menu row: the item is looked up, no specific type is used.
class ItemKeyLambda(@JvmField val items: List<MenuProfileSettings>) : (Int) -> Any? {
   /**
    * Throws for an index outside items; otherwise always returns null.
    */
   override fun invoke(index: Int): Any? {
      items.get(index)
      return null
   }
}
