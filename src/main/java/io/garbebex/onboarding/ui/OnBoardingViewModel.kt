/*
 * Holds the state for picking video content languages and categories, shared with the screen that
 * observes it. loadData fetches categories, and in onboarding mode also the languages.
 * setVideoContentLanguages marks entries that the LanguageSelector already has selected, keeps the
 * first 20 for display, rebuilds selectedLanguages from them and posts the hint and
 * continue-button state. confirm posts either a no-internet ShowMessage or Completed to action,
 * and the screen reacts by saving the selection. The LiveData fields are lazy and are created on
 * first access to .value, while selectedLanguages, allLanguages and categories are read directly
 * by the screen when it submits.
 */
package io.garbebex.onboarding.ui

import account.AccountRepository
import android.app.Application
import androidx.lifecycle.K_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import callbacks.ViewModelCallback
import callbacks.ViewModelListener
import app.model2.ContentHolder
import app.featureconfig.RemoteFeatureConfig
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.onboarding.R
import io.garbebex.onboarding.domain.entity.VideoContentLanguage
import io.garbebex.onboarding.domain.usecase.FetchVideoContentCategoriesUseCase
import io.common.resources.TextProvider
import io.profile.api.domain.entity.ContentCategory
import io.profile.data.repository.UserSessionStore
import interests.Completed
import interests.SelectVideoContentCategoryAction
import interests.ShowMessage
import kotlinx.coroutines.launch
import app.locale2.LanguageItem
import app.locale2.LanguageSelector
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.EventLiveData

class OnBoardingViewModel(
    val featureConfig: RemoteFeatureConfig,
    val fetchVideoContentCategoriesUseCase: FetchVideoContentCategoriesUseCase,
    val contentHolder: ContentHolder,
    val accountRepository: AccountRepository,
    val userSessionStore: UserSessionStore,
    val languageSelector: LanguageSelector,
    application: Application,
) : AppViewModel(application) {
    val videoContent = lazy { K_2<List<VideoContentLanguage>?>() }
    /**
     * Replaced by a copy of the selector's items on every setVideoContentLanguages call. The
     * screen maps over it when saving.
     */
    var allLanguages: MutableList<LanguageItem> = ArrayList()
    val message = lazy { EventLiveData<Pair<TextProvider?, Int>>() }
    val updateContinueButton = lazy { EventLiveData<Boolean>() }
    /**
     * Cleared and refilled on every setVideoContentLanguages call with fresh copies whose
     * isSelected is true.
     */
    val selectedLanguages: ArrayList<VideoContentLanguage> = arrayListOf()
    val showAllLanguages = lazy { K_2<Pair<Boolean, Int>>() }
    val callback = ViewModelCallback(this, 20)
    var isFirstLoad = true
    var isFirstSelection = true
    val action = lazy { MutableLiveData<SelectVideoContentCategoryAction>() }
    val categoryState = lazy { MutableLiveData<Boolean>() }
    val completionEvent = lazy { EventLiveData<Boolean>() }
    val languageState = lazy { MutableLiveData<Boolean>() }
    val categoryItems = arrayListOf<Any>()
    val listener = ViewModelListener(this, 23)
    /**
     * This is the full list last passed to setVideoContentLanguages, before the 20-entry cap.
     */
    var contentLanguages: List<VideoContentLanguage>? = null
    /**
     * Stays null until loadData's fetch completes. The screen passes it on to InterestsActivity.
     */
    var categories: List<ContentCategory>? = null

    fun confirm(languages: List<VideoContentLanguage>, fromProfile: Boolean) {
        if (!accountRepository.isConnected()) {
            // Offline always posts continueAnyway = false, whatever was passed in, so the activity
            // shows the toast.
            action.value.postValue(ShowMessage(R.string.no_internet, continueAnyway = false))
            return
        }
        // When online, Completed is posted from a coroutine and the screen's action observer then
        // submits the selection.
        viewModelScope.launch {
            action.value.postValue(Completed)
        }
    }

    fun loadData(showStatus: Boolean) {
        viewModelScope.launch {
            val properties = fetchVideoContentCategoriesUseCase()
            // Categories are stored in both modes. Only the onboarding mode also takes the
            // languages from this fetch.
            categories = properties.categories
            // In onboarding mode the shown languages come from this fetch (update mode gets them from its caller).
            if (showStatus) setVideoContentLanguages(properties.languages, showStatus)
        }
    }

    fun getNoOfMaxCategorySelection(): Long {
        val noOfCategory = featureConfig.getLongValue(GarbebexFeature.MAX_SELECTED_VIDEO_CONTENT_CATEGORY)
        // The config value is used only when positive. Zero or a negative value falls back to 5.
        return if (noOfCategory > 0) noOfCategory else 5
    }

    fun getNoOfMinCategorySelection(): Long {
        val noOfCategory = featureConfig.getLongValue(GarbebexFeature.MIN_SELECTED_VIDEO_CONTENT_CATEGORY)
        // The config value is used only when positive. Zero or a negative value falls back to 3.
        return if (noOfCategory > 0) noOfCategory else 3
    }

    /**
     * Lowercases elanguage in selection order. For example, selected "English" and "Hindi" give
     * ["english", "hindi"].
     */
    fun selectedContentLanguages(): ArrayList<String> = ArrayList(selectedLanguages.map { it.elanguage.lowercase() })

    fun completion() = completionEvent.value

    fun setVideoContentLanguages(list: List<VideoContentLanguage>?, isRefresh: Boolean) {
        val languages = languageSelector.items
        val selectedContentLanguageList = languages.filter { it.selected }.toMutableList()
        allLanguages = languages.toMutableList()
        // Outside refresh mode, each entry whose id equals the language of a selected selector
        // item gets isSelected set, which changes the passed objects themselves. In refresh mode
        // the flags stay as passed.
        if (!isRefresh) {
            list?.forEach { clEntity ->
                selectedContentLanguageList.forEach { clLanguage ->
                    if (clLanguage.language == clEntity.id) {
                        clEntity.isSelected = true
                    }
                }
            }
        }
        // Only the first 20 entries are shown and counted. With 25 entries where only the 22nd is
        // selected, selectedLanguages ends up empty.
        videoContent.value.value = list?.take(20)
        selectedLanguages.clear()
        videoContent.value.value?.forEach { clEntityChecked ->
            if (clEntityChecked.isSelected) {
                // Selected entries are appended; earlier entries were cleared above.
                selectedLanguages.add(
                    VideoContentLanguage(clEntityChecked.id, clEntityChecked.language, clEntityChecked.elanguage, true))
            }
        }
        contentLanguages = list
        // The button is enabled only for 1 or 2 selections, and then the hint gets type 2. For
        // example, 2 selections enable it, while 0 or 3 disable it and leave the message
        // unchanged.
        selectedLanguages.size.toLong().also {
            if (it in 1..2) {
                message.value.value = null to 2
            }
            updateContinueButton.value.value = it in 1..2
        }
    }

}
