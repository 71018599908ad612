/*
 * Feeds flow emissions into the view model's content builder, with mode choosing what each value
 * is. Mode 0 expects AccountState and updates hasVCard. Any other mode expects a map of tool lists
 * and updates toolsList. Each write goes through setIfChanged, so a repeated value causes no
 * rebuild.
 */
package io.garbebex.astro.ui.home

import account.AccountState
import app.today.AstroTool as HomeTool
import io.garbebex.astro.domain.entity.AstroTool
import kotlinx.coroutines.flow.FlowCollector

class AstroHomeCollector(
    @JvmField val viewModel: AstroHomeViewModel,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // An account state without a user is ignored and leaves hasVCard unchanged.
            val user = (value as AccountState).user
                ?: return
            val contentBuilder = viewModel.contentBuilder
            val userHasVCard = user.hasVCard()
            // The flag is true whenever the profile repository reports vCards disabled. Otherwise
            // it matches the user's own vCard.
            contentBuilder.setIfChanged(
                contentBuilder::hasVCard,
                !viewModel.profileRepository.isVCardEnabled() || userHasVCard
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val list = value as Map<AstroTool.Type, List<HomeTool>>
            val contentBuilder = viewModel.contentBuilder

            // A map without a Home entry clears the tools list instead of keeping the old one.
            contentBuilder.setIfChanged(
                contentBuilder.contentData::toolsList,
                list.getOrDefault(AstroTool.Type.Home, emptyList())
            )
        }
    }
}
