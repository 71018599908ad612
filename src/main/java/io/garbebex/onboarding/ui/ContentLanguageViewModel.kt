package io.garbebex.onboarding.ui

import androidx.lifecycle.viewModelScope
import io.garbebex.onboarding.ui.ContentLanguageViewModel
import io.garbebex.locale.entity.Language
import kotlinx.coroutines.launch

fun ContentLanguageViewModel.loadDataVideoCategory() {
    // When offline, nothing is loaded and the loading flag stays unchanged.
    if (networkChecker.isConnected()) {
        setLoading(true)
        viewModelScope.launch {
            val result = fetchVideoContentCategories()
            languages = result.languages
            categories = result.categories
            // Loading is cleared only after both lists have been assigned.
            setLoading(false)
        }
    }
}

fun ContentLanguageViewModel.updateLanguage(lang: Language) {
    viewModelScope.launch {
        profileUseCase.update(lang.code())
    }
}
