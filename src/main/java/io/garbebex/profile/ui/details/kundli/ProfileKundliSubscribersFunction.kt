/*
 * Applies one emitted list to the screen: it replaces the adapter's items, refreshes the adapter,
 * then shows the empty section only for an empty list. For example, zero profiles give VISIBLE and
 * three give GONE.
 */
package io.garbebex.profile.ui.details.kundli

import android.view.View
import app.binding.ActionListBinding
import app.profile.astro.AstroProfileAdapter
import io.profile.api.domain.entity.AstroProfile

class ProfileKundliSubscribersFunction(private val receiver: ProfileKundliFragment) : Function1<List<AstroProfile>, Unit> {
    override fun invoke(items: List<AstroProfile>) {
        val adapter = (this.receiver).adapterLazy.value as AstroProfileAdapter
        adapter.items = items
        adapter.refresh()


        val emptySection = (receiver.binding as ActionListBinding).container
        emptySection.visibility = if(items.isEmpty()) View.VISIBLE else View.GONE
    }
}
