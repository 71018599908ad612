/*
 * Hosts the Compose rating screen for a finished call, with a view model built from the navigation
 * argument. onAttach links the view model's billing repository to this fragment and tags purchase
 * analytics before any content is drawn. DrawContent keeps two flags, so an offer purchase covers
 * the screen with a shimmer and then shows the rating overlay. Back presses go to closeScreen only
 * while the fragment is resumed.
 */
package io.garbebex.valtara.ui.rating

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.fragment.navArgs
import app.config.LifecycleOwnerBinder
import app.config.MessageConfig
import app.compose.fragment.ComposeBaseFragment
import io.garbebex.app.ui.notification.prompt.NotificationPromptManagerImpl
import io.garbebex.diamonds.domain.PurchaseAnalyticsImpl
import app.belmenex.AndroidUtils
import billing.purchase.PurchaseDetails
import diamondsui.MilenixAction
import io.components.billing.domain.entity.BillingError
import io.diamonds.api.acquire.PaymentGatewayOption
import offers.OfferItem
import purchase.PurchaseListener
import io.garbebex.valtara.R
import io.common.resources.TextProvider
import io.common.ui.compose.components.ShimmerEffect
import app.support.utils.AppUtils
import navigation.navigateTo
import app.base3.GarbebexActivityNavigator as EarningIntentFactory
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.home.ui3.OpenRatingSuccessAction
import app.home.ui3.showRatingScreen
import app.home.ui3.RatingFragmentArgs

class RoomRatingFragment : ComposeBaseFragment<RatingViewModel>() {

    internal val navArgs: RatingFragmentArgs by navArgs()
    /**
     * The view model is built lazily from navArgs.argument, so the navigation arguments must be
     * available at its first access.
     */
    private val viewModel: RatingViewModel by viewModel { parametersOf(navArgs.argument) }
    private val earningIntents: EarningIntentFactory by inject()
    private val promptHandler: LifecycleOwnerBinder by inject()
    /**
     * Created enabled; it replaces default back handling with closeScreen, but only while
     * registered.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeScreen()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        with(viewModel) {
            // Runs in onAttach, before DrawContent can start a purchase; the cast throws
            // ClassCastException if userRepository is another implementation.
            diamondsRepository.attach(this@RoomRatingFragment)
            (userRepository as PurchaseAnalyticsImpl).source = "BUFFER_POPUP"
        }
    }

    @Composable
    override fun DrawContent() {
        // Both flags start false, so neither the shimmer nor the rating overlay shows until
        // an offer purchase calls updateShowEarning.
        var showRating by remember {
            mutableStateOf(false)
        }
        var showEarning by remember {
            mutableStateOf(false)
        }
        // Registers the notification prompt for this screen
        (promptHandler as NotificationPromptManagerImpl).startForFragment(
            anchor = this,
            config = MessageConfig(
                textProvider = TextProvider.ResText(R.string.notification_message_vc),
                source = "1-1 call (Private Call)"
            )
        )
        // showRating is always the opposite of showEarning: true shows the shimmer and hides the
        // overlay, and false hides the shimmer and shows the overlay.
        val updateShowEarning: (Boolean) -> Unit = {
            showEarning = it
            showRating = !showEarning
        }
        ShimmerEffect(
            isLoading = showEarning,
        ) {
            RatingScreen(
                viewModel = viewModel,
                onBack = { closeScreen() },
                onSubmit = { openSuccessScreen() },
                onEarning = { openEarningScreen() },
                onPurchaseOffer = { purchaseOffer(it, updateShowEarning) },
            )
            // The overlay is drawn after RatingScreen so it sits on top; its back action only
            // hides the overlay, while onClose leaves the screen.
            showRating.takeIf { it }?.run {
                showRatingScreen(
                    viewModel = viewModel,
                    onBack = { showRating = false },
                    onClose = { closeScreen() }
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The callback was added without a lifecycle owner, so it must be removed by hand to avoid
        // stacking registrations.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Nothing is registered if the fragment has no activity.
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    private fun closeScreen() {
        AppUtils.finishActivityIfRoot(this)
    }

    private fun openSuccessScreen() {
        // The success screen receives the same argument this screen was opened with.
        navigateTo(OpenRatingSuccessAction(navArgs.argument))
    }

    /** Buys the picked offer; the shimmer shows until the payment ends in any way. */
    private fun purchaseOffer(item: OfferItem, updateShowEarning: (Boolean) -> Unit) {
        // The shimmer is turned on first, so the screen stays covered even if a listener method
        // fires immediately.
        updateShowEarning(true)
        // Error, action and success each call updateShowEarning(false), so every outcome ends with
        // the rating overlay visible.
        val listener = object : PurchaseListener {
            override fun onError(error: BillingError) = updateShowEarning(false)
            override fun onAction(action: MilenixAction) = updateShowEarning(false)
            override fun onPurchaseSuccess(purchase: PurchaseDetails, option: PaymentGatewayOption) = updateShowEarning(false)
        }
        // The diamond count is passed as text, so an offer of 500 diamonds sends "500".
        AndroidUtils.purchaseDiamonds(
            viewModel.diamondsRepository, requireActivity(), item.offer,
            item.offer.diamondsCount.toString(), listener, viewModel.userRepository,
        )
    }

    private fun openEarningScreen() {
        requireContext().run {
            startActivity(earningIntents.earningsIntent(this))
        }
    }
}
