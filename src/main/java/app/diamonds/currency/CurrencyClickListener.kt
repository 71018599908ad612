/*
 * Handles the two click actions of the diamond purchase screen, with `kind` choosing the action.
 * Kind 0 opens the diamond history screen. Any other kind first reads the amount typed into
 * `actionFind`. A typed integer takes priority over the plan list and starts a custom purchase.
 * Otherwise the plan chosen in `offerSelection` is bought.
 */
package app.diamonds.currency

import android.view.View
import app.databinding6.HomeBinding
import app.functions.StringUtils2
import app.history.DiamondHistoryLauncher
import io.garbebex.diamonds.ui.home.DiamondCurrencyRupeeFragment
import io.diamonds.domain.entity.DiamondsOffer
import toast.ToastHelper

class CurrencyClickListener(private val fragment: DiamondCurrencyRupeeFragment, private val kind: Int) :
    View.OnClickListener {

        override fun onClick(view0: View?) {
            when(kind) {

                0 -> {
                    DiamondHistoryLauncher.start(fragment.requireContext())
                }

                else -> {
                    val text = (fragment.binding!! as HomeBinding).actionFind.text
                    val s = text?.toString()
                    // A null `Editable` gives null here, so control falls through to the plan
                    // branch instead of the custom-amount branch.
                    val diamondsToPurchase = if (text != null && s != null) StringUtils2.toIntOrNull(s) else null


                    if (diamondsToPurchase != null) {
                        // User typed a custom amount
                        fragment.getViewModel().trackDiamondClick(diamondsToPurchase.toString())
                        val activity = fragment.requireActivity()
                        // Validate custom diamond amount (10 to 50000)
                        val isValidAmount = diamondsToPurchase in 10..50000
                        if (!isValidAmount) {
                            if(diamondsToPurchase < 10) {
                                (fragment.lazyHelper.value as ToastHelper).showToast(activity, fragment.getString(2132017793))
                            } else {
                                (fragment.lazyHelper.value as ToastHelper).showToast(activity, fragment.getString(2132017792))
                            }
                        } else {
                            fragment.getViewModel().purchaseCustomDiamonds(activity, diamondsToPurchase)
                        }

                        // This runs for both valid and rejected custom amounts, so the field gets
                        // the same treatment even when no purchase starts.
                        android.support.v4.media.session.b.N((fragment.binding!! as HomeBinding).actionFind)
                    } else {
                        // User selected from plans
                        val offer = fragment.offerSelection.getSelectedOffer() as? DiamondsOffer

                        // With no selection, or a selection that is not a `DiamondsOffer`, the
                        // click does nothing and nothing is tracked.
                        if (offer != null) {
                            // This branch tracks the offer's price amount, while the custom branch
                            // tracks the typed diamond count.
                            fragment.getViewModel().trackDiamondClick(offer.price.amount.toString())
                            fragment.getViewModel().launchBillingFlow(fragment.requireActivity(), offer)

                            android.support.v4.media.session.b.N((fragment.binding!! as HomeBinding).actionFind)
                        }
                    }
                }
            }
    }
}
