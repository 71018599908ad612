/*
 * Handles the result of a camera and microphone permission request before placing a call or chat
 * from the call history. With permission granted, it checks that the current member has a creator
 * profile and that the network is connected. It then starts either a filtered chat or a filtered
 * call on the room manager inside the view model's scope. Without permission, it shows a settings
 * dialog that explains the permission.
 */
package io.garbebex.valtara.ui.oto.history

import io.garbebex.valtara.R
import ui.layout.ClickAction
import androidx.lifecycle.viewModelScope
import app.astro.dialogs.PermissionSettingsDialog
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.call.CallFeatureFactory
import io.valtara.domain.manager.CallController
import io.profile.domain.entity.profile.ProfileTypeState
import kotlinx.coroutines.launch

/**
 * The handler is itself a function of the grant result, so it can be passed wherever a (Boolean)
 * -> Unit callback is expected.
 */
class SelveRenInviteHandler(
  private val activity: SelveRenSessionDetailsActivity,
  private val useFilter: Boolean
) : (Boolean) -> Unit {
  override fun invoke(granted: Boolean) {
    if (granted) {
      activity.viewModel.let { viewModel ->
        val currentMember = viewModel.getCurrentMember()

        // Calls are only placed from a creator profile
        val isCreator = ProfileTypeState.parseProfileType(
          currentMember.profileType ?: ""
        ) == ProfileTypeState.CREATOR
        // A non-creator member gets a message, and return@let skips the network check and the
        // call.
        if (!isCreator) {
            viewModel.eventLiveData.post(
            viewModel.getString(R.string.garbebex_nav_create_profile_feature_call)
          )
          return@let
        }
        if (viewModel.networkMonitor.isConnected) {
          // The room manager calls run in the view model's scope, so they are cancelled together
          // with the view model.
          viewModel.viewModelScope.launch {

            val feature =
              CallFeatureFactory.fromVelveTraMember(
                currentMember,
                CallFeature.Source.CALL_HISTORY
              )
            // The flag picks chat over a call or audio session; both use the same call-history
            // source tag.
            if (useFilter) {
              viewModel.roomManager.startFilteredChat(
                feature,
                "CALL_HISTORY"
              )
            } else {
              viewModel.roomManager.startFilteredCall(
                feature,
                CallController.FilterType.CallOrAudio,
                "CALL_HISTORY"
              )
            }
          }
        } else viewModel.eventLiveData.post(
          viewModel.getString(R.string.garbebex_nav_connectivity_options)
        )
      }
    } else {
      // The click action gets the activity and the filter flag, so the dialog's action can carry
      // that choice.
      PermissionSettingsDialog().apply {
          val description = this@SelveRenInviteHandler.activity.getString(R.string.garbebex_nav_permission_camera_microphone)
          showPermissionDialog(
          this@SelveRenInviteHandler.activity.supportFragmentManager,
          description,
          null,
          ClickAction(activity, useFilter, 2)
        )
      }
    }
  }
}
