/*
 * Receives the purchase screen's observed values and applies them to the fragment's views, with
 * `kind` deciding both the payload type and the handling. Kind 0 shows or hides `content` from a
 * Boolean. Kind 1 turns a purchase result into a toast or a transaction notification. Kind 2
 * publishes the plan list into `offerSelection`. Any other kind drives `toolbarProgressBar` from a
 * `ProgressState`. A payload of the wrong type for its kind throws `ClassCastException` at the
 * cast.
 */
package app.diamonds.currency

import android.view.View
import app.databinding6.HomeBinding
import app.diamonds3.EventSourceProvider as DiamondEventHost
import app.model.AbstractMarker
import app.model.ErrorResult
import app.model.PendingResult
import app.model.PendingUpiResult
import app.model.SuccessfulResult
import app.topup.ViewState2
import io.garbebex.diamonds.domain.entity.ProgressState
import io.garbebex.diamonds.ui.home.DiamondCurrencyRupeeFragment
import io.garbebex.diamonds.ui.home.root.DiamondHomeActivity
import toast.ToastHelper

class CurrencyObserver(private val fragment: DiamondCurrencyRupeeFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        when (kind) {

            0 -> {

                // This is a non-null cast, so a null payload for kind 0 throws.
                val isVisible = p1 as Boolean
                val currencyProgress = (fragment.binding!! as HomeBinding).content
                currencyProgress.visibility = if(isVisible) View.VISIBLE else View.GONE

            }

            1 -> {

                // A null result is ignored and shows no message.
                val result = p1 as AbstractMarker?
                if (result != null) {
                    when (result) {

                        is SuccessfulResult -> {

                            with(fragment.lazyHelper.value as ToastHelper) { fragment.requireActivity().showToastWithIcon(result.message, null) }
                        }


                        is PendingUpiResult -> {
                            // The notification is sent only when the fragment's context implements
                            // the host interface. The host is then cast to `DiamondHomeActivity`,
                            // so any other implementing context would throw.
                            val host = fragment.context as? DiamondEventHost<*>
                            if (host != null) {
                                val activity = host as DiamondHomeActivity
                                val transaction = result.transaction
                                activity.eventSource.offerTransactionNotification(transaction)
                            }
                        }

                        is PendingResult -> {
                            // This is handled like a success but shows an extra icon resource.
                            // `PendingUpiResult` is tested above, so an object that matches both
                            // types takes the notification path instead.
                            with(fragment.lazyHelper.value as ToastHelper) { fragment.requireActivity().showToastWithIcon(result.message, 2131232666) }
                        }

                        is ErrorResult -> {
                            (fragment.lazyHelper.value as ToastHelper).showToast(fragment.requireActivity(), result.message)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

            }

            2 -> {

                // The selected id is set before the plans are published, so the new selection is
                // already in place when observers of `plans` see the list.
                val selectedId = fragment.getViewModel().offersRepository.totalOffers
                val selectionDelegate = fragment.offerSelection
                selectionDelegate.selectedId = selectedId
                // Every view state starts unselected, so three `ViewState2` items become three
                // `SelectedOffer` entries with `false`.
                val offers = (p1 as List<ViewState2>).map { o ->  SelectedOffer(o, false)  }
                val current = mutableListOf<SelectedOffer>()
                current.addAll(offers)

                // A new list object is assigned on each update rather than changing the previous
                // value in place.
                selectionDelegate.plans.value = current
            }

            else -> {
                // Handle progress state updates
                val progressState = p1 as ProgressState?
                when (progressState) {
                    // SUCCESS and ERROR both hide the bar. A null or any other state leaves it as
                    // it is.
                    ProgressState.LOADING -> {
                        // Show shimmer while loading
                        (fragment.binding!! as HomeBinding).toolbarProgressBar.visibility = View.VISIBLE
                    }

                    ProgressState.SUCCESS -> {
                        (fragment.binding!! as HomeBinding).toolbarProgressBar.visibility = View.GONE
                    }

                    ProgressState.ERROR -> {
                        (fragment.binding!! as HomeBinding).toolbarProgressBar.visibility = View.GONE
                    }

                    else -> {}
                }
            }




        }





    }
}
