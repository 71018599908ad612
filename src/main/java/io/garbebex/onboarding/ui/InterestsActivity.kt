/*
 * Shows a three-column grid of content categories that the user picks as interests, then saves
 * them or skips. It runs in two modes set by the ARG_STATUS extra. Onboarding mode (true, the
 * default) reads the selected languages and opens the home screen at the end. Edit mode (false)
 * shows a back button and returns RESULT_OK to the caller. The activity passes clicks and the
 * continue tap to ContentCategoryViewModel, and redraws the title, continue button, grid and
 * toasts from the four streams it observes. A connectivity check chooses between the category list
 * and a no-internet view with a retry button.
 */
package io.garbebex.onboarding.ui

import adapter.InterestAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import core.BaseActivity
import systemui.setTransparentSystemBars
import databinding.ActivityOnboardingInterestBinding
import insets.applyWindowInsets
import interests.Completed
import interests.SelectVideoContentCategoryAction
import interests.ShowMessage
import io.common.resources.TextProvider
import io.common.resources.asString
import io.profile.api.domain.entity.ContentCategory
import kotlin.Pair
import kotlin.Triple
import kotlin.collections.emptyList
import home.HomeArgs
import app.home.ui.SignOutNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity for selection of interest during the onboarding flow
 *
 * @see [ContentCategoryViewModel]
 * @see [InterestAdapter]
 */
class InterestsActivity : BaseActivity<ActivityOnboardingInterestBinding>(2131558441) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Read from ARG_STATUS in onCreate. True selects onboarding behaviour for the skip button,
     * back button, language extra and completeOnboarding; false selects edit behaviour.
     */
    private var isStatusEnabled: Boolean = true
    /**
     * Filled only in onboarding mode. In edit mode it stays empty and is passed to confirm as an
     * empty list.
     */
    private var selectedLanguages: List<String> = emptyList()
    /**
     * Categories passed in through ARG_CATEGORY, which may be null. updateViewVisibility then
     * hands the view model an empty list instead.
     */
    private var categories: ArrayList<ContentCategory>? = null
    private val viewModel: ContentCategoryViewModel by viewModel()
    private val intentBuilderLazy: Lazy<SignOutNavigator> = inject()
    /**
     * Created lazily so the click lambda can reach the view model. It forwards each tapped
     * position and category to it.
     */
    private val adapterLazy = lazy {
        InterestAdapter(onInterestClicked = { position, category ->
            requireViewModel().onInterestCategoryClicked(position, category)
        })
    }

    override fun requireViewModel(): ContentCategoryViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentSystemBars()
        binding.onboardingAcceptLayout.applyWindowInsets(12, false)
        isStatusEnabled = intent.getBooleanExtra("ARG_STATUS", true)
        categories = intent.getParcelableArrayListExtra("ARG_CATEGORY")
        // The progress indicator stays on until onCategories receives a non-empty list.
        requireViewModel().setProgressVisible(true)
        binding.viewModel = requireViewModel()
        binding.rvInterests.layoutManager = GridLayoutManager(this, 3)
        binding.rvInterests.adapter = adapterLazy.value
        requireViewModel().categoriesState.value.observe(this, ::onCategories)
        requireViewModel().continueEnabled.value.observe(this, ::onUpdateContinueButton)
        requireViewModel().messageEvent.observe(this, ::onShowMessage)
        requireViewModel().actions.observe(this, ::handleAction)
        // The title reads "<text> N <text>", where N is the view model's minimum selection; for 3
        // it shows "... 3 ...". onShowMessage replaces it later.
        val numberOfIntrest = requireViewModel().minSelection().toString()
        binding.tvInterestTitle.text =
            "${resources.getString(2132018788)} $numberOfIntrest ${
                resources.getString(
                    2132018785
                )
            }"
        // Edit mode hides the skip button and progress bar, shows the back button and relabels
        // continue.
        if (!isStatusEnabled) {
            binding.btnVideoContentSkip.visibility = View.GONE
            binding.onboardingProgress.visibility = View.INVISIBLE
            binding.btnBack.visibility = View.VISIBLE
            binding.btnContinue.text = resources.getString(2132017764)
        } else {
            selectedLanguages = intent?.getStringArrayListExtra("ARG_LANGUAGE_SELECTED") as ArrayList<String>
            binding.btnBack.visibility = View.GONE
        }

        // Skipping finishes the screen without saving any selection.
        binding.btnVideoContentSkip.setOnClickListener {
            completeOnboarding()
        }
        binding.btnBack.setOnClickListener {
            this@InterestsActivity.finish()
        }
        // Runs once on create and again on each retry tap.
        updateViewVisibility()
        binding.layoutNoInternet.btnRetry.setOnClickListener { updateViewVisibility() }

    }

    private fun onCategories(list: List<ContentCategory>?) {
        if (list != null) {
            // A null list is ignored, and an empty list keeps the progress indicator visible.
            requireViewModel().setProgressVisible(list.isEmpty())
            adapterLazy.value.setItems(list)
        }
    }

    private fun onUpdateContinueButton(enabled: Boolean) {
        if (enabled) {
            binding.btnContinue.alpha = 1.0f
            binding.btnContinue.isEnabled = true
        } else {
            binding.btnContinue.alpha = 0.5f
            binding.btnContinue.isEnabled = false
        }
        // The listener is set again on every update. It reads selectedLanguages and
        // isStatusEnabled at tap time.
        binding.btnContinue.setOnClickListener {
            requireViewModel().confirm(selectedLanguages, isStatusEnabled)
        }
    }

    /**
     * The first value of the pair is the count placed between the two texts. Cases 0 and 2 use a
     * colour resource and cases 1 and 3 use red; any other value leaves the title unchanged.
     */
    private fun onShowMessage(message: Triple<TextProvider?, TextProvider?, Pair<Long?, Int>>) {
        val (messageBefore, messageAfter, numbersTriple) = message
        // The second value of the pair selects the text colour of the counter message
        when (numbersTriple.second) {
            0 -> {
                binding.tvInterestTitle.text = formatMessage(messageBefore, messageAfter, numbersTriple.first)
                binding.tvInterestTitle.setTextColor(ContextCompat.getColor(this, 2131100039))
            }
            1 -> {
                binding.tvInterestTitle.text = formatMessage(messageBefore, messageAfter, numbersTriple.first)
                binding.tvInterestTitle.setTextColor(Color.RED)
            }
            2 -> {
                binding.tvInterestTitle.setTextColor(ContextCompat.getColor(this, 2131100039))
                binding.tvInterestTitle.text = formatMessage(messageBefore, messageAfter, numbersTriple.first)
            }
            3 -> {
                binding.tvInterestTitle.text = formatMessage(messageBefore, messageAfter, numbersTriple.first)
                binding.tvInterestTitle.setTextColor(Color.RED)
            }
        }
    }

    private fun handleAction(action: SelectVideoContentCategoryAction) {
        when (action) {
            is ShowMessage -> {
                // With continueAnyway set, a fixed toast is shown and onboarding completes as if
                // saving had worked.
                if (action.continueAnyway) {
                    Toast.makeText(this, 2132018651, Toast.LENGTH_SHORT).show()
                    completeOnboarding()
                } else {
                    Toast.makeText(this, getString(action.messageResId), Toast.LENGTH_SHORT).show()
                }
            }
            Completed -> {
                completeOnboarding()
            }
        }
    }

    private fun updateViewVisibility() {
        // Skip is visible only when the device is online and the screen is in onboarding mode.
        binding.btnVideoContentSkip.visibility =
            if (requireViewModel().connectivityChecker.isConnected() && isStatusEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
        if (requireViewModel().connectivityChecker.isConnected()) {
            // Every successful retry pushes the categories to the view model again.
            requireViewModel().setCategoryList(categories ?: emptyList())
            binding.noInternetContainer.visibility = View.GONE
            binding.onboardingAcceptLayout.visibility = View.VISIBLE
        } else {
            binding.onboardingAcceptLayout.visibility = View.GONE
            binding.noInternetContainer.visibility = View.VISIBLE
        }
    }

    // During onboarding the next screen is opened, otherwise the result goes back to the caller
    private fun completeOnboarding() {
        // In onboarding mode the home screen opens with isFromOnboarding set, and this activity
        // finishes so back does not return to it.
        if (isStatusEnabled) {
            val intentBuilder = intentBuilderLazy.value
            intentBuilder.args = HomeArgs().apply {
                isFromOnboarding = true
            }
            startActivity(intentBuilder.navigateHome(this))
            finish()
        } else {
            // In edit mode an empty intent is returned as RESULT_OK.
            val intent = Intent()
            setResult(RESULT_OK, intent)
            finish()
        }

    }

    private fun formatMessage(
        messageBefore: TextProvider?,
        messageAfter: TextProvider?,
        remainingIntrestCategory: Long?
    ): String {
        // Nulls show up through the string template as the text "null". For example, "Pick", 2 and
        // "more" give "Pick 2 more".
        return "${messageBefore?.asString(this@InterestsActivity)} ${remainingIntrestCategory?.toString()} ${
            messageAfter?.asString(
                this@InterestsActivity
            )
        }"
    }

}
