/*
 * Pairs a chat payload state with a category list, compared by value.
 */
package app.ui.actions

import state.ChatPayload

data class CategoryState(
        val state: ChatPayload<*>,
        val categories: List<Any?>
)
