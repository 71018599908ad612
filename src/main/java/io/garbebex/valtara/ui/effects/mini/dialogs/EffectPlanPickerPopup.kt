package io.garbebex.valtara.ui.effects.mini.dialogs

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding3.ProgressListBinding
import app.recycler.DividerDecoration
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import purchase.BalloonDismissListener
import purchase.EffectPlanPickerViewModel
import purchase.PlanAdapter

class EffectPlanPickerPopup(context: Context) : PopupWindow(context), KoinComponent {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel by inject<EffectPlanPickerViewModel>()

    private var planSelectedListener: ((EffectPlan) -> Unit)? = null

    private val binding = DataBindingUtil.inflate<ProgressListBinding>(
        LayoutInflater.from(context), R.layout.layout_recycler_view_progress, null, false
    )

    private val plansObserver = Observer<List<EffectPlan>> { plans ->

        with(binding.recyclerView) {
            (adapter as PlanAdapter).submitList(plans)
            // Row 0 is auto-selected; if no holder is bound at that index yet, the observer
            // returns and the listener is not called.
            val animator = viewHolder<AutoSelectDelegate>(DEFAULT_INDEX)?.also(AutoSelectDelegate::onSelected) ?: return@Observer
            // Unchecked cast: the selected row's element must wrap an EffectPlan.
            planSelectedListener?.invoke((animator.el as DataValue<EffectPlan>).value)
        }
    }

    private val loadingObserver = Observer<Boolean> { loading ->

        if (loading) {
            binding.progress.visibility  = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.progress.visibility  = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Numbers are taken as string resource ids; anything else must be a String or null, or the
     * cast throws.
     */
    private val errorObserver = Observer<Any> { message ->

        if (message is Number) {
            binding.message.setText(message as Int)
        } else {
            binding.message.text = message as String?
        }
    }

    init {
        contentView = binding.root
        // Fixed size from dimensions, independent of how many plans load.
        width       = context.resources.getDimensionPixelOffset(R.dimen.width_effect_plan_picker)
        height      = context.resources.getDimensionPixelOffset(R.dimen.height_effect_plan_picker)
    }

    fun showForAsset(anchor: View, asset: RoomAsset, onClick: (EffectPlan) -> Unit, planSelectedListener: (EffectPlan) -> Unit, onDismiss: () -> Unit) {

        this.planSelectedListener = planSelectedListener

        // Together with isFocusable, a tap outside the popup dismisses it.
        isOutsideTouchable = true
        isFocusable        = true
        setBackgroundDrawable(null)

        with(anchor.context.resources) {
            showAsDropDown(
                anchor,
                0,
                getDimensionPixelOffset(R.dimen.height_popup_offset),
                Gravity.TOP or Gravity.CENTER_HORIZONTAL
            )
        }

        with(binding) {
            // A fresh adapter is created on every show.
            recyclerView.adapter = PlanAdapter(this@EffectPlanPickerPopup, onClick)

            val decoration = DividerDecoration(anchor.context).apply {
                drawable =
                    ContextCompat.getDrawable(anchor.context, R.drawable.divider_effect_plans)!!
            }

            recyclerView.addItemDecoration(decoration)
        }

        with(viewModel) {
            // observeForever is not tied to a lifecycle, so these observers stay attached until
            // removed.
            stateLiveData.observeForever(plansObserver)
            flagLiveData.observeForever(loadingObserver)
            eventChannel.observeForever(errorObserver)
            // The load runs in the view model's scope, and its job is kept there.
            job = scope.launch { fetchPlans(asset.id) }

            setOnDismissListener(BalloonDismissListener(0, this@EffectPlanPickerPopup, onDismiss))
        }
    }
}
