package io.garbebex.onboarding.ui

import io.garbebex.onboarding.domain.entity.VideoContentLanguage

/**
 * The language selection state that a language click (TypedHolder.onLanguageSelected) updates, read
 * from the onboarding view model of the screen: the languages offered (its content languages), the
 * ones picked, and the list, message and continue state it shows. Whether the last pick was accepted
 * is kept here.
 */
class LanguageSelectionViewModel(private val source: OnBoardingViewModel) {
    val allLanguages: List<VideoContentLanguage>? get() = source.contentLanguages
    val selectedLanguages: ArrayList<VideoContentLanguage> get() = source.selectedLanguages
    var isSelectionValid = true
    val messageEvent get() = source.message
    val continueEnabledEvent get() = source.updateContinueButton
    val showAllState get() = source.showAllLanguages
    val displayedLanguages get() = source.videoContent
}
