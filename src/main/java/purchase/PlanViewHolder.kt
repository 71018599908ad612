/*
 * Holds a plan row's view together with its LabelPairBinding and the popup the row belongs to.
 */
package purchase

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding3.LabelPairBinding
import io.garbebex.valtara.ui.effects.mini.dialogs.EffectPlanPickerPopup
import recycler.RecyclerItemHolder

class PlanViewHolder(val dialog: EffectPlanPickerPopup, view: View)
    : RecyclerItemHolder(view) {

    val binding: LabelPairBinding

    init {
        // Static reads that initialize the binding classes before binding the view.
        LabelPairBinding.DEFAULT_FLAGS
        androidx.databinding.f_2.a
        // Uses the same layout id that PlanAdapter inflates; a view from any other layout fails
        // the cast.
        binding = ViewDataBinding.e(2131558920, view, null) as LabelPairBinding
    }
}
