/*
 * Bundles one snapshot of home-screen data: creator and vCard flags, content lists, chat payload,
 * refresh flag and a Long flow.
 */
package astro.home

import kotlinx.coroutines.flow.StateFlow
import state.ChatPayload

data class AstroHomeState(
    val isCreator: Boolean,
    val hasVCard: Boolean,
    val content: ContentState,
    val state: ChatPayload<*>,
    val isRefreshing: Boolean,
    val buffer: StateFlow<Long>,
)
