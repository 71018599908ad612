/*
 * Handles the profile edit result for the menu fragment. A success hands the edit to the view
 * model, a failure shows a short snackbar, and any other result is ignored.
 */
package io.menu.internal.ui.menu

import activityresult.ResultListener
import com.google.android.material.snackbar.Snackbar
import profileedit.ProfileEditFailure
import profileedit.ProfileEditSuccess

class ProfileEditResultListener(private val fragment: MenuFragment) : ResultListener {
        override fun onResult(result: Any) {
            when (result) {
                is ProfileEditSuccess -> {
                    fragment.viewModel.applyProfileEdit(result.proxy)
                }
                is ProfileEditFailure -> {
                    // Any exception thrown while building or showing the snackbar is dropped.
                    runCatching {
                        // -1 is Snackbar.LENGTH_SHORT.
                        Snackbar.make(fragment.binding.root, "NSFW detected", -1).show()
                    }
                }
            }
        }
    }
