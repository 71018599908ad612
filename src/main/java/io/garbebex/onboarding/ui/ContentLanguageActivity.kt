package io.garbebex.onboarding.ui

import io.garbebex.onboarding.R
import contract.ResultContract
import androidx.activity.result.ActivityResult
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.lifecycle.asLiveData
import app.base3.BaseDataBindingActivity
import app.base3.StatusBarUtils
import app.modules.BackPressCallback
import app.modules.ContentLanguageInjector
import app.base3.GarbebexActivityNavigator
import app.modules.ContentLanguageViewModel
import app.onboarding.binding.ContentLanguageBinding
import ui.profile.holders.LanguageHolderFactory
import app.inapp.support.ContextHolder
import app.languages.LanguageOption
import io.garbebex.locale.entity.Language
import io.common.resources.TextProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import uisupport.showTooltip

class ContentLanguageActivity :
    BaseDataBindingActivity<ContentLanguageBinding>(R.layout.activity_content_lang),
    BackPressCallback {

    override val eventSource: ContentLanguageViewModel by viewModel()

    /**
     * Lazy, so the factory is only built on first use, when eventSource is available.
     */
    val adapter by lazy {
        // A row's tap marks its language in the view model's list (ClickDispatcher kind 14 reads it from the holder).
        LanguageHolderFactory(ContextHolder(eventSource))
    }

    /**
     * Registered as a field initializer, because result launchers must be registered before the
     * activity is started.
     */
    val resultLauncher = registerForActivityResult(ResultContract<Intent, ActivityResult>(6)) { result ->
        if (result.resultCode == -1) {
            // The caller is told about the change through the hasUpdated extra.
            val data = Intent().putExtra("hasUpdated", true)
            setResult(defaultFlag, data)
            ActivityCompat.finishAfterTransition(this)
        }
    }

    /** The navigator, resolved on first use; the next onboarding screens open with its options. */
    @Suppress("UNCHECKED_CAST")
    val dataBinding = lazy(ContentLanguageInjector(this, 1)) as Lazy<GarbebexActivityNavigator>

    override fun onScreenPause() {
        // The exit transition is only overridden when the caller passed this extra. It defaults to
        // false when the extra is absent.
        if (intent.getBooleanExtra("_animation_enabled", false)) {
            overridePendingTransition(2130772018, R.anim.close_from_top)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColors(this)
        binding.mActivity = this
        binding.layoutRoot.showTooltip { }
        binding.setViewModel(eventSource)
        setObservers()
        eventSource.loadDataVideoCategory()
    }

    private fun setObservers() {
        eventSource.languagesState.value.observe(this, ::onAppLanguages)
        eventSource.eventLiveData.observe(this, ::onShowMessage)
        // The flow is converted to LiveData so it is observed within this activity's lifecycle.
        @Suppress("UNCHECKED_CAST")
        (eventSource.languageSelector.selectedLanguageFlow as kotlinx.coroutines.flow.Flow<Language>).asLiveData()
            .observe(this, ::onCurrentLanguageChange)
    }

    private fun onAppLanguages(languages: List<LanguageOption>) {
        // The factory keeps its rows in a plain list (ItemListAdapter's mode 0): the list is set, then the rows refreshed.
        @Suppress("UNCHECKED_CAST")
        (adapter.source as MutableList<Any>).run { clear(); addAll(languages) }
        adapter.notifyDataSetChanged()
    }

    private fun onShowMessage(message: Any?) {
        // messages are not shown on this screen
    }

    /** Shows the language in use on the header that opens the language dialog. */
    fun updateDialogButton() {
        onCurrentLanguageChange(eventSource.languageSelector.selectedLanguage)
    }

    private fun onCurrentLanguageChange(language: Language) {
        binding.titleText.text = language.name
    }

    companion object {
        const val defaultFlag = 0
    }
}
