/*
 * Screen for choosing video content languages. It runs in onboarding mode (ARG_STATUS true, the
 * default) or update mode (false, with ARG_LANGUAGES supplying the list). onCreate registers
 * observers on the OnBoardingViewModel's LiveData for the grid, hint, continue button and
 * scrolling, and only then calls loadOnboardingData. That call either fetches data or shows the
 * no-internet view. When the view model posts Completed, or a ShowMessage marked continueAnyway,
 * submitSelectedLanguages stores the selection as JSON in the session store and in the
 * LanguageSelector. It then opens InterestsActivity, returns RESULT_OK to the caller, or goes home
 * carrying any pending deep link.
 */
package io.garbebex.onboarding.ui

import ui.profile.holders.LanguageAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.base3.BaseDataBindingActivity
import app.base3.StatusBarUtils
import com.google.gson.Gson
import app.onboarding.binding.LanguageSelectBinding
import deeplink.DeepLinkHolder
import home.HomeArgs
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.onboarding.R
import io.garbebex.onboarding.domain.entity.VideoContentLanguage
import io.common.resources.resolveText
import io.profile.api.domain.entity.ContentCategory
import app.home.ui.SignOutNavigator
import app.modules.VideoContentClickListener
import app.ui.TypedHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import insets.setEdgePadding
import interests.Completed
import interests.ShowMessage
import systemui.setTransparentSystemBars

class VideoContentActivity : BaseDataBindingActivity<LanguageSelectBinding>(R.layout.activity_video_content_language) {
    companion object {
        /**
         * This is the scroll target when showAllLanguages emits a false flag.
         */
        const val DEFAULT_INDEX = 0

        /** Opens the screen in onboarding mode (no extras: ARG_STATUS reads as true). */
        fun newIntent(context: Context): Intent = Intent(context, VideoContentActivity::class.java)

        // Bit 1 set shows the accept layout, otherwise the no-internet view is shown
        @JvmStatic
        fun VideoContentActivity.updateNoInternetState(flags: Int) {
            // Only bit 1 is tested. loadOnboardingData passes 3 when online (3 and 1 = 1, so the
            // accept layout shows) and 2 when offline (2 and 1 = 0, so the no-internet view
            // shows).
            if ((flags and 1) != 0) {
                binding.noInternetContainer.visibility = View.GONE
                binding.onboardingAcceptLayout.visibility = View.VISIBLE
            } else {
                // The error texts are rewritten each time the no-internet view is shown.
                binding.errorLayout.emptyText.text = resources.getString(R.string.no_data_avaliable)
                binding.errorLayout.actionButton.text = resources.getString(R.string.something_went_wrong)
                binding.onboardingAcceptLayout.visibility = View.GONE
                binding.noInternetContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Resolved lazily through Koin. eventSource is how the listeners and the base class reach it.
     */
    private val viewModelLazy: Lazy<OnBoardingViewModel> = viewModel()
    override val eventSource: OnBoardingViewModel
        get() = viewModelLazy.value

    private val navigatorLazy: Lazy<SignOutNavigator> = inject()
    private val resultHolderLazy: Lazy<DeepLinkHolder> = inject()
    /**
     * The adapter is built on first use around a LanguageSelectionViewModel that wraps the same
     * view model.
     */
    private val categoryAdapter: Lazy<LanguageAdapter> = lazy { LanguageAdapter(TypedHolder(LanguageSelectionViewModel(eventSource), 0)) }
    /**
     * True means onboarding mode and false means update mode. It is read again at submit time.
     */
    var showStatus = true
    private var languageArgs: ArrayList<VideoContentLanguage>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentSystemBars()
        binding.vm = eventSource

        // A missing extra reads as true, which is why newIntent opens onboarding mode.
        showStatus = intent.getBooleanExtra("ARG_STATUS", true)
        // Only used in update mode, where it becomes the displayed list.
        languageArgs = intent.getParcelableArrayListExtra("ARG_LANGUAGES")

        val onboardingContainer = binding.onboardingContainer
        onboardingContainer.setEdgePadding(13, false)
        binding.onboardingVideoLangList.layoutManager = GridLayoutManager(this, 3)
        binding.onboardingVideoLangList.adapter = categoryAdapter.value
        eventSource.videoContent.value.observe(this) {
            // A null list is ignored. An empty list keeps progress showing, while a non-empty one
            // hides it and is handed to the adapter.
            if (it != null) {
                eventSource.setProgressVisible(it.isEmpty())
                categoryAdapter.value.submitList(it)
            }
        }
        eventSource.updateContinueButton.value.observe(this) {
            if (it) {
                binding.btnNext.alpha = 1f
                binding.btnNext.isEnabled = true
            } else {
                binding.btnNext.alpha = 0.5f
                binding.btnNext.isEnabled = false
            }
            // The click listener is set again on every emission, whether the button is enabled or
            // not.
            binding.btnNext.setOnClickListener(VideoContentClickListener(this, 2))
        }
        eventSource.message.value.observe(this) {
            binding.tvSelectUptoHint.visibility = View.VISIBLE
            // Type 1 shows the text in a resource color and type 3 shows it in red. Type 2 hides
            // the hint but keeps its space. Any other value leaves it visible with its previous
            // text.
            when (it.second) {
                1 -> {
                    binding.tvSelectUptoHint.text = it.first?.resolveText(this)
                    binding.tvSelectUptoHint.setTextColor(ContextCompat.getColor(this, 2131100039))
                }
                3 -> {
                    binding.tvSelectUptoHint.text = it.first?.resolveText(this)
                    binding.tvSelectUptoHint.setTextColor(Color.RED)
                }
                2 -> binding.tvSelectUptoHint.visibility = View.INVISIBLE
            }
        }
        eventSource.action.value.observe(this) { event ->
            when (event) {
                is ShowMessage -> {
                    // A ShowMessage marked continueAnyway still submits the selection and shows no toast.
                    if (event.continueAnyway) {
                        submitSelectedLanguages()
                        return@observe
                    }
                    Toast.makeText(this, getString(event.messageResId), Toast.LENGTH_SHORT).show()
                }
                Completed -> {
                    submitSelectedLanguages()
                }
            }
        }
        eventSource.showAllLanguages.value.observe(this) {
            // A false flag scrolls back to the top. Otherwise the list scrolls to the index
            // carried in the pair's second value.
            if (!it.first) {
                binding.onboardingVideoLangList.smoothScrollToPosition(DEFAULT_INDEX)
            } else {
                binding.onboardingVideoLangList.smoothScrollToPosition(it.second)
            }
        }
        // In update mode there is no back button, the header logo appears and the next button
        // reads as an update action.
        if (!showStatus) {
            binding.btnBack.visibility = View.INVISIBLE
            binding.ivHeaderLogo.visibility = View.VISIBLE
            binding.btnNext.text = resources.getString(R.string.lbl_update)
        } else {
            binding.ivHeaderLogo.visibility = View.GONE
        }
        binding.ivHeaderLogo.setOnClickListener(VideoContentClickListener(this, 0))
        // This runs after the observers are attached, so values set synchronously in update mode
        // still reach the UI.
        loadOnboardingData()

        binding.errorLayout.actionButton.setOnClickListener(VideoContentClickListener(this, 1))
        // With no item animator, resubmitted lists change without item animations.
        binding.onboardingVideoLangList.itemAnimator = null
    }

    fun loadOnboardingData() {
        if (eventSource.accountRepository.isConnected()) {
            eventSource.setProgressVisible(true)
            // In update mode loadData fetches only categories, so the list shown comes from
            // languageArgs right away.
            eventSource.loadData(showStatus)
            updateNoInternetState(3)
            if (!showStatus) {
                eventSource.setVideoContentLanguages(languageArgs, showStatus)
            }
            return
        }
        // When offline nothing is fetched. The error layout's action button is wired at the end of
        // onCreate.
        updateNoInternetState(2)
    }

    fun submitSelectedLanguages() {
        val contentLanguages = eventSource.selectedContentLanguages()
        // Stored as a JSON array of lowercased names, for example ["english","hindi"].
        val contentLanguageSet = Gson().toJson(contentLanguages)
        eventSource.userSessionStore.setContentLanguages(contentLanguageSet)
        // Starts from copies of every known item with selected cleared. Each copy whose language
        // matches a selected entry's id is marked selected and gets that entry's names.
        val selectedVals = eventSource.allLanguages.map { it.copy(selected = false) }
        eventSource.selectedLanguages.forEach { vcl ->
            selectedVals.forEach { item ->
                if (item.language == vcl.id) {
                    item.apply {
                        selected = true
                        name = vcl.elanguage.lowercase()
                        title = vcl.language
                        language = vcl.id
                    }
                }
            }
        }
        // Only the matched copies are saved, so the stored selection is replaced as a whole.
        val selected = selectedVals.filter { it.selected }
        eventSource.languageSelector.saveSelection(selected.toMutableList())
        // The interests step runs only in onboarding mode and when the FEED_URL value contains
        // "prod-feed-service". Every other case skips it.
        if (showStatus && eventSource.featureConfig.getStringValue(GarbebexFeature.FEED_URL).contains("prod-feed-service")) {
            val dataTransfer = Bundle()
            // Passes the categories stored by loadData together with the same lowercased language
            // list.
            dataTransfer.putParcelableArrayList("ARG_CATEGORY", eventSource.categories as ArrayList<ContentCategory>)
            dataTransfer.putStringArrayList("ARG_LANGUAGE_SELECTED", eventSource.selectedContentLanguages())
            val intent = Intent(this, InterestsActivity::class.java).putExtras(dataTransfer)
            startActivity(intent)
        } else {
            if (!showStatus) {
                // In update mode the caller gets RESULT_OK with an empty Intent and this screen
                // closes.
                setResult(Activity.RESULT_OK, Intent())
                finish()
                return
            }
            val resultHolder = resultHolderLazy.value
            val uri = resultHolder.uri
            // The pending link is cleared before navigating, so it is used at most once.
            resultHolder.uri = Uri.EMPTY
            val navigator = navigatorLazy.value
            // With a pending link, the home intent carries it as data. Both branches mark the
            // arguments as coming from onboarding.
            if (uri != Uri.EMPTY) {
                navigator.args = HomeArgs().apply { isFromOnboarding = true }
                startActivity(navigator.navigateHome(this).setData(uri))
            } else {
                navigator.args = HomeArgs().apply { isFromOnboarding = true }
                startActivity(navigator.navigateHome(this))
            }
            // This screen finishes only on the home route. The InterestsActivity route leaves it
            // on the back stack.
            finish()
        }
    }
}
