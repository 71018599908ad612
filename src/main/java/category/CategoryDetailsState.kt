/*
 * Bundles a generic ChatPayload state, a list of detail items and the category arguments.
 */
package category

import state.ChatPayload

data class CategoryDetailsState(val state: ChatPayload<*>, val details: List<Any>, val category: CategoryDetailsArguments)
