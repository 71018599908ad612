/*
 * Wraps an astro profile with a selection flag for a diffing list, which compares identity and
 * contents separately.
 */
package app.viewholders

import app.diff.DiffItem
import io.profile.api.domain.entity.AstroProfile
import app.delegate.SelectableItem

data class AstroKundliDataHolder(
    val astro: AstroProfile,
    val isSelected: Boolean
) : SelectableItem {

    override fun isSameAs(item: SelectableItem): Boolean {
        // Identity is the userId alone, so toggling isSelected keeps the same row and changes only
        // its contents.
        return item is AstroKundliDataHolder && astro.userId == item.astro.userId
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        return other is AstroKundliDataHolder && astro == other.astro && isSelected == other.isSelected
    }
}
