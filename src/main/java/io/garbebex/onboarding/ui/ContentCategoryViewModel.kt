package io.garbebex.onboarding.ui

import account.AccountRepository
import android.app.Application
import androidx.lifecycle.K_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.EventLiveData
import app.featureconfig.RemoteFeatureConfig
import interests.SelectVideoContentCategoryAction
import io.common.resources.TextProvider
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.onboarding.data.interest.InterestRepository
import io.garbebex.onboarding.domain.usecase.FetchVideoContentCategoriesUseCase
import io.profile.api.domain.entity.ContentCategory
import kotlinx.coroutines.launch

/**
 * The interests screen's view model (InterestsActivity): the shown categories, the selection kept
 * within the configured bounds, and its messages. TaggedWrapper.toggleCategory applies a click to it.
 */
class ContentCategoryViewModel(
    val featureConfig: RemoteFeatureConfig,
    val fetchVideoContentCategoriesUseCase: FetchVideoContentCategoriesUseCase,
    val connectivityChecker: AccountRepository,
    val interestRepository: InterestRepository,
    application: Application,
) : AppViewModel(application) {
    val selectedCategories: ArrayList<ContentCategory> = arrayListOf()
    var lastToggleAccepted = true
    var categories: List<ContentCategory>? = null
    val categoriesState = lazy { K_2<List<ContentCategory>?>() }
    val continueEnabled = lazy { EventLiveData<Boolean>() }
    val messageEvent = EventLiveData<Triple<TextProvider?, TextProvider?, Pair<Long?, Int>>>()
    val actions = MutableLiveData<SelectVideoContentCategoryAction>()

    fun maxSelection(): Long {
        val max = featureConfig.getLongValue(GarbebexFeature.MAX_SELECTED_VIDEO_CONTENT_CATEGORY)
        // A non-positive config value falls back to 5.
        return if (max > 0) max else 5
    }

    fun minSelection(): Long {
        val min = featureConfig.getLongValue(GarbebexFeature.MIN_SELECTED_VIDEO_CONTENT_CATEGORY)
        // A non-positive config value falls back to 3.
        return if (min > 0) min else 3
    }

    fun selectionMessage() = messageEvent

    /** Shows [list]; an empty one (no categories passed in) is loaded from the use case instead. */
    fun setCategoryList(list: List<ContentCategory>) {
        if (list.isNotEmpty()) {
            categories = list
            categoriesState.value.k(list)
            return
        }
        viewModelScope.launch {
            categories = fetchVideoContentCategoriesUseCase(false)
            categoriesState.value.k(categories)
        }
    }
}
