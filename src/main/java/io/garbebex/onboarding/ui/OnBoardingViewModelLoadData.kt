/*
 * Loads user interests and categories into the view model, hides progress, and when refresh is
 * true reapplies the user's saved selection.
 */
package io.garbebex.onboarding.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ContentCategoryViewModel.loadData(refresh: Boolean) {
    viewModelScope.launch {
        interestsLoader.load().also {
            userInterests = it.userInterests
            categoryList = it.categoryList
        }
        setProgressVisible(false)
        if (refresh) {
            updateSelection(userInterests, true)
        }
    }
}
