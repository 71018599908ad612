/*
 * Draws the promo screen from the activity's view model, with finish as its exit and claiming
 * setting the claim state to true. While the snackbar flag is on, it adds the reward snackbar, and
 * all three of its callbacks finish the activity.
 */
package io.garbebex.diamonds.ui.promo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.bumptech.glide.RewardClaimedSnackbar

@Composable
internal fun PromoScreenContent(
    activity: PromoActivity,
    snackbarVisible: MutableState<Boolean>,
    claimState: MutableState<Any?>
) {
    PromoScreen(
        activity.viewModel,
        onFinish = activity::finish,
        onClaimOffer = {
            claimState.value = true
        },
    )

    if (snackbarVisible.value) {
        RewardClaimedSnackbar(activity::finish, activity::finish, activity::finish)
    }
}
