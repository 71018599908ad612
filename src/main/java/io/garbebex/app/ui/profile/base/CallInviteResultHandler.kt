/*
 * Handles the result of the permission request for a call invite. When every permission is
 * granted, it checks the profile details, the callee's availability, voice or video service and
 * the network, in that order, and then starts the call through the view model. The first failing
 * check posts a message and stops. Otherwise a dialog points the user to settings.
 */
package io.garbebex.app.ui.profile.base

import app.astro.dialogs.PermissionSettingsDialog
import io.garbebex.app.R

internal class CallInviteResultHandler(
    private val host: AbstractProfileFragment
) : (Boolean) -> Unit {

    override fun invoke(allGranted: Boolean) {
        if (allGranted) {
            val vm = host.getViewModel()

            // Snapshot profile once to avoid NPEs
            val profile = vm.profileDetailsLiveData.value?.data

            // A missing profile is reported before availability, services or network are checked.
            when {
                profile == null -> {
                    vm.eventLiveData.postEvent(vm.getString(R.string.garbebex_no_profile_found))
                    return
                }

                !profile.info.callInformation.availability.isAvailable() -> {
                    vm.eventLiveData.postEvent(vm.getString(R.string.garbebex_user_not_available))
                    return
                }

                !profile.info.callInformation.isVoiceEnabled() &&
                        !profile.info.callInformation.isVideoEnabled() -> {
                    vm.eventLiveData.postEvent(vm.getString(R.string.garbebex_user_no_call_services))
                    return
                }

                !vm.networkMonitor.isConnected -> {
                    vm.eventLiveData.postEvent(vm.getString(R.string.garbebex_no_internet))
                    return
                }
            }

            // Safe to start call
            vm.sendSelveRenInvite(profile)
        } else {
            // Permissions denied — prompt user to enable in settings
            val dlg = PermissionSettingsDialog()
            // The dialog carries only the message; both other arguments are null.
            dlg.showPermissionDialog(
                host.childFragmentManager,
                host.getString(R.string.garbebex_permission_denied_unfollow),
                null,
                null
            )
        }
    }
}
