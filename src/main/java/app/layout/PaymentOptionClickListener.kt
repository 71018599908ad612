/*
 * Handles a tap on the payment option list by storing the tapped IntPair as the selected feature
 * in the dialog's lazily created view model.
 */
package app.layout

import android.view.View
import android.widget.AdapterView
import io.garbebex.diamonds.ui.paymentsheet.DiamondsPaymentBottomSheetDialog

class PaymentOptionClickListener(
    private val viewModel: DiamondsPaymentBottomSheetDialog,
    private val options: MutableList<IntPair>
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // options must cover every adapter row, because indexing past its end throws.
        viewModel.viewModelLazy.value.selectedFeature.value = options[position]
    }
}
