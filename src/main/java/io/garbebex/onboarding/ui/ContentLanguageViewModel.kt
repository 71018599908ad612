/*
 * Loads onboarding video languages and categories into the view model and sends a chosen language
 * code to the profile, both inside viewModelScope.
 */
package io.garbebex.onboarding.ui

import androidx.lifecycle.viewModelScope
import app.modules.ContentLanguageViewModel
import io.garbebex.locale.entity.Language
import kotlinx.coroutines.launch

fun ContentLanguageViewModel.loadDataVideoCategory() {
    // Offline, nothing loads and the progress indicator is left as it was.
    if (settingsUseCase.isConnected()) {
        setProgressVisible(true)
        viewModelScope.launch {
            val result = onboardingUseCase()
            languages = result.languages
            categories = result.categories
            setProgressVisible(false)
        }
    }
}

fun ContentLanguageViewModel.updateLanguage(lang: Language) {
    viewModelScope.launch {
        profileUseCase.updateLanguage(lang.getCode())
    }
}
