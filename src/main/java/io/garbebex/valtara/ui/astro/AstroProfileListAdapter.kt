package io.garbebex.valtara.ui.astro

import io.profile.api.domain.entity.AstroProfile

/**
 * AstroFragment's recent / sub profile lists: [onItemClick] gets a tapped profile;
 * [adjustItemAtPosition] changes the row at a position in place (the sub list flips its checked flag).
 */
class AstroProfileListAdapter(val onItemClick: (AstroProfile) -> Unit) {

    /** One row: the profile and whether it is checked. */
    class Item(val profile: AstroProfile, var isChecked: Boolean = false)

    val items: MutableList<Item> = mutableListOf()

    fun adjustItemAtPosition(position: Int, change: (Item) -> Unit) {
        items.getOrNull(position)?.let(change)
    }
}
