package interests

import androidx.annotation.StringRes

/**
 * One-off outcome of confirming the onboarding selection (languages or interest categories), posted
 * by OnBoardingViewModel and handled by the onboarding activities.
 */
sealed class SelectVideoContentCategoryAction

/** The selection was saved; the flow goes on. */
object Completed : SelectVideoContentCategoryAction()

/**
 * The selection could not be saved: [messageResId] says why; with [continueAnyway] the flow goes on
 * all the same.
 */
data class ShowMessage(
    @StringRes val messageResId: Int,
    val continueAnyway: Boolean,
) : SelectVideoContentCategoryAction()
