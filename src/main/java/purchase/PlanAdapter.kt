/*
 * Lists a popup's active plans as rows that show the days to expiry and the INR cost.
 * PlanViewHolder supplies each row's binding, and a click dispatcher carries the row's plan to
 * onClick.
 */
package purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import callback.ValueCallback2
import app.dialogs.ClickDispatcher
import app.dialogs.DiffCallback
import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.valtara.ui.effects.mini.dialogs.EffectPlanPickerPopup
import list.ItemListAdapter
import recycler.RecyclerItemHolder

class PlanAdapter(
    val dialog: EffectPlanPickerPopup,
    val onClick: ValueCallback2,
) : ItemListAdapter<AssetActivePlan, RecyclerItemHolder>(DiffCallback(13)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return PlanViewHolder(dialog, LayoutInflater.from(parent.context).inflate(2131558920, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) {
        val pair = holder as PlanViewHolder
        val item = getItem(position) as AssetActivePlan
        val binding = pair.binding
        val popup = pair.dialog
        binding.root.setOnClickListener(ClickDispatcher(popup, onClick, item, 5))
        // The day count both picks the plural form and is the formatted argument, so 1 day and 30
        // days can use different wording.
        binding.titleText.text = popup.contentView.resources
            .getQuantityString(2131886085, item.daysToExpire, item.daysToExpire.toString())
        binding.subtitleText.text = item.costInInr.toString()
        // Applies the bindings now, so a recycled row shows the new plan before its next frame.
        binding.executePendingBindings()
    }
}
