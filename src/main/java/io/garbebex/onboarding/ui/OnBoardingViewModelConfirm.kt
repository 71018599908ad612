/*
 * Saves the chosen languages and interest categories through the repository. It reports the
 * outcome to the activity through the actions stream.
 */
package io.garbebex.onboarding.ui

import androidx.lifecycle.viewModelScope
import interests.Completed
import interests.ShowMessage
import kotlinx.coroutines.launch

fun ContentCategoryViewModel.confirm(selectedLanguages: List<String>, retryable: Boolean) {
    viewModelScope.launch {
        setProgressVisible(true)
        // Only the ids of the selected categories are sent.
        val interestedCategoryIds = selectedCategories.map { it.id }
        val categoryResult = interestRepository.saveInterests(selectedLanguages, interestedCategoryIds)
        if (categoryResult.isSuccess()) {
            actions.postValue(Completed)
            setProgressVisible(false)
        }
        // This is checked separately from success. On failure in onboarding mode, ShowMessage(0,
        // true) makes the activity continue anyway. In edit mode the screen stays and a toast
        // shows the given message.
        if (categoryResult.errorOrNull() != null) {
            setProgressVisible(false)
            if (retryable) {
                actions.postValue(ShowMessage(0, true))
            } else {
                actions.postValue(ShowMessage(2132018653, false))
            }
        }
    }
}
