package collector

import io.menu.internal.ui.profile.MenuProfileViewModel
import io.menu.internal.ui.profile.getUserProfile
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the signed-in user's profile for the menu's profile screen: each value the settings
 * manager emits reloads the shown profile through the view model's own fetch.
 */
class ProfileCollector(private val viewModel: MenuProfileViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.getUserProfile()
    }
}
