/*
 * Wraps an AstroProfile as a selectable list item for diffing: two holders are the same item when
 * their profile ids match, and have the same contents only when the whole profiles are equal.
 */
package app.astro.holder

import app.diff.DiffItem
import app.delegate.SelectableItem
import io.profile.api.domain.entity.AstroProfile

internal data class AstroProfileDataHolder(
    val astro: AstroProfile
) : SelectableItem {
    override fun isSameAs(item: SelectableItem) =
        item is AstroProfileDataHolder && astro.id == item.astro.id

    override fun areContentsTheSame(other: DiffItem) =
        other is AstroProfileDataHolder && astro == other.astro
}
