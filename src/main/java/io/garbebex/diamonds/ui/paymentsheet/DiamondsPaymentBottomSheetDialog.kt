/*
 * Shows a bottom sheet for buying the diamonds offer passed in the fragment arguments. It fills
 * the price and buy-button text from that offer, styles the payment-system dropdown, and fills the
 * dropdown from the view model's feature items as they arrive. Picking an entry writes it into the
 * view model's selected feature. Tapping the outer buy layout dismisses the sheet, and the buy
 * button hands its click to a DispatchingCallback bound to this dialog.
 */
package io.garbebex.diamonds.ui.paymentsheet

import io.garbebex.diamonds.R
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import app.valtara.membersheet.BaseBottomSheet
import app.databinding6.PhoneInputBinding
import io.diamonds.domain.entity.DiamondsOffer
import insets.setEdgePadding as registerKeyboardResizeHandler
import kotlinx.coroutines.launch
import app.listeners.ClickIntervalListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.layout.FeatureListViewModel
import app.webview.base.DispatchingCallback

class DiamondsPaymentBottomSheetDialog :
    BaseBottomSheet<PhoneInputBinding>(R.layout.dialog_diamonds_payment) {

    /**
     * Public Lazy that the private delegate below reads, so both give the same Koin view model
     * instance.
     */
    val viewModelLazy = viewModel<FeatureListViewModel>()
    private val viewModel: FeatureListViewModel by viewModelLazy

    override fun getTheme() = R.style.Theme_Diamonds_Bottomsheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.registerKeyboardResizeHandler(5, true)

        val context = view.context

        with (binding) {
            val spinner = this.spinnerPaymentSystems
            // the dropdown takes the width of the field once it is laid out
            spinner.doOnPreDraw { spinner.dropDownWidth = it.width }
            ContextCompat.getDrawable(context, R.drawable.bg_white_12dp)
                ?.let(spinner::setDropDownBackgroundDrawable)

            // The offer is required: if the arguments bundle or the ARG_DIAMOND_OFFER entry is
            // missing, this throws IllegalStateException before any view is filled.
            val diamondsOffer = arguments?.getParcelable<DiamondsOffer>("ARG_DIAMOND_OFFER")
                ?: throw IllegalStateException("Missing diamond offer argument")

            // Both texts use only the amount; for example, an amount of 500 shows "500" and is
            // also the format argument of the buy string.
            diamondPriceTv.text = diamondsOffer.price.amount.toString()
            buyBtn.text = context.getString(
                R.string.currency_to_country_currency_buy,
                diamondsOffer.price.amount.toString()
            )

            bindPaymentOptions(view.context)

            // ClickIntervalListener wraps both handlers, and tapping the buy layout only dismisses
            // the sheet.
            buyLayout.setOnClickListener(
                ClickIntervalListener {
                    dismiss()
                }
            )
            // The buy button pays with the chosen payment system (DispatchingCallback 27).
            buyBtn.setOnClickListener(ClickIntervalListener(DispatchingCallback(this@DiamondsPaymentBottomSheetDialog, 27)))
        }
    }

    /**
     * Collects featureItems in the fragment's lifecycleScope, so collection stops when that scope
     * is cancelled. Each emitted list replaces the adapter.
     */
    private fun bindPaymentOptions(context: Context) {
        lifecycleScope.launch {
            viewModel.featureItems.collect { paymentSystems ->
                binding.spinnerPaymentSystems.setAdapter(
                    ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, paymentSystems)
                )
                // The listener closes over this emission's list, so a position maps into the same
                // list the adapter shows; for example, position 1 of [A, B] stores B.
                binding.spinnerPaymentSystems.setOnItemClickListener { _, _, position, _ -> viewModel.selectedFeature.value = paymentSystems[position] }
            }
        }
    }
}
