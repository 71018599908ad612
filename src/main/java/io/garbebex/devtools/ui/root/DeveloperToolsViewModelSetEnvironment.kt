/*
 * Switches the network environment chosen by list position: it logs the user out, then persists
 * the environment and emits EnvironmentSwitched.
 */
package io.garbebex.devtools.ui.root

import io.garbebex.devtools.R
import logout.LogoutReason
import io.garbebex.network.config.NetworkEnvironment

suspend fun DeveloperToolsViewModel.setEnvironmentBody(position: Int) {
      // When options are null or the position is out of range, for example position 5 of three
      // options, a message is posted and nothing is logged out or stored.
      val options = environmentOptions.value as List<*>?
      val selectedEnvironment = options?.getOrNull(position) as NetworkEnvironment?
        ?: run {
            eventLiveData.value = getString(R.string.message_environment_switch_no_options)
            return
        }
        try {
            logoutUseCase.logout(LogoutReason.ENVIRONMENT_SWITCH)
        } finally {
            // The selected environment is stored and announced even when logout fails
            environmentSource.persistEnvironment(selectedEnvironment)
            environmentEvent.value = DeveloperToolsAction.EnvironmentSwitched
        }
    }
