/*
 * When the launched screen returns RESULT_OK and the view model's settings use case reports a
 * connection, this turns on progress and reloads the video categories. Any other result code, or
 * being offline, changes nothing.
 */
package io.garbebex.onboarding.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ContentLanguageResultListener(val activity: ContentLanguageActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.apply {
            if (result.resultCode == Activity.RESULT_OK) {
                val viewModel = eventSource
                viewModel.apply {
                    if (settingsUseCase.isConnected()) {
                        setProgressVisible(true)
                        loadDataVideoCategory()
                    }
                }
            }
        }
    }
}
