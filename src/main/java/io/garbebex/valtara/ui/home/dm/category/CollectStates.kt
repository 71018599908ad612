/*
 * Hands every feed provider state emission to clearBannersState.
 */
package io.garbebex.valtara.ui.home.dm.category

internal suspend fun PaidChatCategoryViewModel.collectStates() {
    feedProvider.state.collect { state ->
        clearBannersState(state)
    }
}
