/*
 * Turns a ChangePhoto choice into work. EditAction passes CancelAction.INSTANCE to the view
 * model's uiState.k, then runs updateProfilePicture(null) in viewModelScope on Dispatchers.IO.
 * PickGallery opens the fragment's activityLauncher with a PickVisualMediaRequest. CameraAction
 * requests the camera permission and hands the outcome to fragment::handleCameraResult. The
 * handler keeps no state and reads the view model, launcher and context from the fragment on every
 * call, so it must only be invoked while the fragment is attached.
 */
package io.garbebex.profile.ui.edit.root

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.profile.edit2.CancelAction
import io.garbebex.profile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.activity.result.PickVisualMediaRequest
import photoaction.CameraAction
import photoaction.ChangePhoto
import photoaction.EditAction
import photoaction.PickGallery

/**
 * Handles the photo actions chosen on the edit profile screen.
 */
class EditProfileActionHandler(val fragment: EditProfileRootFragment) : (ChangePhoto) -> Unit {

    override fun invoke(action: ChangePhoto) {
        when (action) {
            EditAction ->
                fragment.viewModel.run {
                    uiState.k(CancelAction.INSTANCE)
                    // viewModelScope ties the upload to the view model's lifetime rather than the
                    // fragment's, and the IO dispatcher keeps the suspend work off the main
                    // thread.
                    viewModelScope.launch(Dispatchers.IO) {
                        updateProfilePicture(null)
                    }
                }
            PickGallery -> {
                fragment.activityLauncher.run {
                    try {
                        launch(
                            PickVisualMediaRequest(),
                            null
                        )
                    } catch (ignored: Throwable) {

                        // Any Throwable from launch ends up here, such as no activity being able
                        // to handle the picker, and is shown as a short toast instead of
                        // propagating.
                        val contextmessage = R.string.message_document_file_manager_not_found
                        val message = fragment.getString(contextmessage)
                        Toast.makeText(
                            fragment.requireContext(),
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // The permission result arrives later, through the fragment::handleCameraResult
            // callback, not from this call.
            CameraAction -> {
                val permission = fragment.connectivityObserver.value;
                permission.request(
                    fragment.requireActivity(),
                    arrayOf("android.permission.CAMERA"),
                    fragment::handleCameraResult
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
