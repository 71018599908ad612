/*
 * Forwards each menu state from the auth flow to the view model, storing it as the selected menu
 * before the view model reacts.
 */
package io.menu.internal.ui.menu

import kotlinx.coroutines.flow.FlowCollector
import app.menu.MenuState

class AuthStateCollector(private val viewModel: MenuViewModel) :
    FlowCollector<MenuState> {
    override suspend fun emit(value: MenuState) {
        viewModel.selectedMenu = value
        viewModel.onAuthStateChanged(value)
    }
}
