/*
 * Holds state for the content-language screen. On construction it builds one option for each
 * language LanguageSelector offers, marks the currently selected one, and passes the list to k on
 * languagesState's holder. The item, selection, language and category fields start as null.
 */
package app.modules

import android.app.Application
import androidx.lifecycle.K_2
import app.account.AccountRepository
import app.common.viewmodel.AppViewModel
import app.featureconfig.RemoteFeatureConfig
import app.languages.LanguageOption
import app.locale.language.LanguageSelector
import app.tracking.ContentLanguageTracker
import io.garbebex.locale.entity.Language
import io.profile.domain.usecase.UpdateLanguageUseCase
import io.garbebex.onboarding.domain.usecase.FetchVideoContentCategoriesUseCase
import io.profile.api.domain.entity.ContentCategory
import io.garbebex.onboarding.domain.entity.VideoContentLanguage

class ContentLanguageViewModel(
    val languageSelector: LanguageSelector,
    val profileUseCase: UpdateLanguageUseCase,
    val featureConfig: RemoteFeatureConfig,
    val onboardingUseCase: FetchVideoContentCategoriesUseCase,
    val settingsUseCase: AccountRepository,
    application: Application
) : AppViewModel(application) {

    /**
     * Both holders are created lazily on first access. init touches languagesState, so only
     * packagesSate can stay uncreated.
     */
    val languagesState = lazy { K_2<List<LanguageOption>>() }
    val packagesSate = lazy { K_2<Any?>() }
    val mixpanel = ContentLanguageTracker(this)
    var languageItems: List<LanguageOption>? = null
    var selectedLanguages: List<Language>? = null

    /** The video content languages and categories, as loadDataVideoCategory last fetched them. */
    var languages: List<VideoContentLanguage>? = null
    var categories: List<ContentCategory>? = null

    init {
        languagesState.value.k(buildLanguageItems(languageSelector.selectedLanguage))
    }

    fun buildLanguageItems(currentLanguage: Language): List<LanguageOption> {
        val availableLanguages = languageSelector.languages
        // Options are matched by BCP 47 tag. With a current language of en-US, only the en-US
        // option is selected and en-GB is not. Several options sharing a tag would all be
        // selected, and an empty language list gives an empty result.
        return availableLanguages.map { language ->
            LanguageOption(
                language = language,
                isSelected = language.locale.toLanguageTag() == currentLanguage.locale.toLanguageTag()
            )
        }
    }
}
