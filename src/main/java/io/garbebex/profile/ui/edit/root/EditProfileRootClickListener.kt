/*
 * Routes clicks from the edit-profile screen's views to actions on the owning fragment. Back
 * finishes the activity, and save clears focus on the five inputs before asking the view model to
 * update. The edit-image view opens the photo options sheet, and the profile image opens a viewer.
 * The listener keeps no state of its own and reads the fragment's binding, view model and launcher
 * fresh on each click.
 */
package io.garbebex.profile.ui.edit.root

import io.garbebex.profile.R
import android.os.Bundle
import android.view.View
import io.garbebex.profile.ui.utils.ProfileImageHandler
import profile.edit.ProfileEditBottomSheet

class EditProfileRootClickListener(private val fragment: EditProfileRootFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // Clicks from any view whose id is not listed here are ignored.
        when (view.id) {
            R.id.fl_back -> fragment.requireActivity().finish()
            R.id.tv_save -> saveProfile()
            R.id.tv_edit_image -> openImagePicker()
            R.id.civ_profile -> openProfileViewer()
        }
    }

    /**
     * Clears focus from the input fields and starts the profile update
     */
    private fun saveProfile() {
        fragment.binding.nicknameInput.clearFocus()
        fragment.binding.nameInput.clearFocus()
        fragment.binding.lastNameInput.clearFocus()
        fragment.binding.bioInput.clearFocus()
        fragment.binding.websiteInput.clearFocus()
        fragment.viewModel.updateProfile()
    }

    /**
     * Shows the photo options bottom sheet, allowing the current photo to be removed
     */
    private fun openImagePicker() {
        // A new handler is made each time the sheet opens, and it receives the option the user
        // picks.
        val callback = EditProfileActionHandler(fragment)
        val bundle = Bundle()
        bundle.putBoolean("ARG_ALLOW_PHOTO_REMOVING", true)
        val bottomSheet = ProfileEditBottomSheet()
        bottomSheet.onOptionSelected = callback
        bottomSheet.arguments = bundle
        // The sheet is tagged with its fully qualified class name and shown in the child fragment
        // manager, so it belongs to this fragment.
        bottomSheet.show(fragment.childFragmentManager, ProfileEditBottomSheet::class.qualifiedName)
    }

    /**
     * Opens profile viewer to view profile image
     */
    private fun openProfileViewer() {
        val profileShare = fragment.viewModel.profileShare
        val path = profileShare.currentImagePath.get()
        // Only a custom image gets a URL, built by joining the base URL and the path. A default
        // avatar gives null, and no viewer opens.
        val url = if (profileShare.isCustomImage(path)) "${profileShare.imageBaseUrl}$path" else null
        url?.let {
                val imageViewerLauncher = fragment.imageViewerLauncher.value
                imageViewerLauncher.openImageViewer(fragment.requireContext(), it)
        }
    }
}
