/*
 * Wraps an AstroProfile as a selectable list item. isSameAs compares only profile ids,
 * areContentsTheSame compares whole profiles, and the random uuid plays no part in either.
 */
package app.astro2

import app.diff.DiffItem
import app.delegate.SelectableItem
import io.profile.api.domain.entity.AstroProfile
import java.util.UUID

data class AstroDataHolder(
    val astro: AstroProfile,
    val uuid: String = UUID.randomUUID().toString()
) : SelectableItem {

    override fun isSameAs(item: SelectableItem): Boolean {
        return if (item !is AstroDataHolder) false else astro.id == item.astro.id
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        return if (other !is AstroDataHolder) false else astro == other.astro
    }
}
