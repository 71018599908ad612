/*
 * A popup window that lists an asset's active plans in a RecyclerView and shows a progress view
 * while they load. showForAsset stores the caller's callbacks, shows the popup as a drop-down
 * under the anchor, installs a fresh PlanAdapter with a divider, and then subscribes three
 * observers to the injected view model with observeForever before launching fetchPlans in the view
 * model's scope. The plans observer fills the adapter and auto-selects row 0. The loading observer
 * swaps the progress view and the list. The error observer turns a message into text for the
 * caller's onError.
 */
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
import androidx.recyclerview.widget.DividerItemDecoration
import callback.ValueCallback2
import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import purchase.BalloonDismissListener
import purchase.LiveRoomViewModel as EffectPlanPickerViewModel
import purchase.PlanAdapter

/**
 * Implements KoinComponent so that inject can resolve the view model in a class that is not an
 * Android component.
 */
class EffectPlanPickerPopup(context: Context) : PopupWindow(context), KoinComponent {

    companion object {
        /**
         * Index of the plan that is reported as selected as soon as a list is committed.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Resolved lazily from Koin, so the lookup first happens when showForAsset subscribes the
     * observers.
     */
    val viewModel by inject<EffectPlanPickerViewModel>()

    /**
     * Assigned by showForAsset, so any plan list that arrives before then selects nothing.
     */
    @JvmField var planSelectedListener: ((AssetActivePlan) -> Unit)? = null

    /**
     * Null until showForAsset runs, so errors that come earlier are dropped.
     */
    private var errorListener: ((String) -> Unit)? = null

    /**
     * Inflated with no parent and not attached; init makes its root the popup's content view.
     */
    private val binding = DataBindingUtil.inflate<ProgressListBinding>(
        LayoutInflater.from(context), R.layout.layout_recycler_view_progress, null, false
    )

    /**
     * Casts the adapter to PlanAdapter, so it must be registered only after showForAsset has
     * installed the adapter. observeForever delivers an existing value immediately, and a missing
     * adapter would make the cast throw.
     */
    @JvmField val plansObserver = Observer<List<AssetActivePlan>> { plans ->

        with(binding.recyclerView) {
            (adapter as PlanAdapter).submitListAndRun(plans) {
                // Row 0 is auto-selected once the list update is committed; an empty list
                // selects nothing.
                plans.getOrNull(DEFAULT_INDEX)?.let { planSelectedListener?.invoke(it) }
            }
        }
    }

    /**
     * While loading is true, only the progress view is visible. When it is false, only the list is
     * visible.
     */
    @JvmField val loadingObserver = Observer<Boolean> { loading ->

        if (loading) {
            binding.progressView.visibility  = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.progressView.visibility  = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Numbers are taken as string resource ids; anything else must be a String or null, or the
     * cast throws. The text goes to the caller's onError (the popup has no message view).
     */
    @JvmField val errorObserver = Observer<Any> { message ->

        val text = if (message is Number) {
            // Only a boxed Int passes this cast. Any other Number, such as a Long, throws
            // ClassCastException.
            binding.root.context.getString(message as Int)
        } else {
            message as String?
        }
        // A null message, or a null errorListener, leads to nothing being reported.
        text?.let { errorListener?.invoke(it) }
    }

    /**
     * Sets the content and a fixed size from dimension resources, so the popup's size does not
     * depend on how many plans there are.
     */
    init {
        contentView = binding.root
        width       = context.resources.getDimensionPixelOffset(R.dimen.width_effect_plan_picker)
        height      = context.resources.getDimensionPixelOffset(R.dimen.height_effect_plan_picker)
    }

    /**
     * onPlanSelected gets the picked plan (a tapped row, or row 0 once the plans load) with the
     * shown plan list.
     */
    fun showForAsset(anchor: View, asset: RoomAsset, onPlanSelected: (AssetActivePlan, List<AssetActivePlan>) -> Unit, onError: (String) -> Unit, onPopupDismiss: () -> Unit) {

        // Reads the adapter's currentList at the moment of the call, so the list passed on is
        // whatever the adapter holds then.
        val onClick: (AssetActivePlan) -> Unit = { plan ->
            @Suppress("UNCHECKED_CAST")
            onPlanSelected(plan, (binding.recyclerView.adapter as PlanAdapter).currentList as List<AssetActivePlan>)
        }
        this.planSelectedListener = onClick
        this.errorListener = onError

        // When the popup is focusable and touchable outside, a touch outside it or the back key
        // dismisses it.
        isOutsideTouchable = true
        isFocusable        = true
        setBackgroundDrawable(null)

        with(anchor.context.resources) {
            // Uses no horizontal shift and a vertical offset from a dimension resource, with the
            // gravity flags used to align the popup against the anchor.
            showAsDropDown(
                anchor,
                0,
                getDimensionPixelOffset(R.dimen.height_popup_offset),
                Gravity.TOP or Gravity.CENTER_HORIZONTAL
            )
        }

        with(binding) {
            // A new adapter is created on every call. A row tap is cast to AssetActivePlan and
            // goes through the same onClick path as the auto-selection.
            recyclerView.adapter = PlanAdapter(this@EffectPlanPickerPopup, object : ValueCallback2 {
                override fun invoke(p1: Any?): Any? = onClick(p1 as AssetActivePlan)
            })

            val decoration = DividerItemDecoration(anchor.context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(
                    ContextCompat.getDrawable(anchor.context, R.drawable.divider_effect_plans)!!)
            }

            recyclerView.addItemDecoration(decoration)
        }

        // The listeners and the adapter are already set at this point, so any values that the
        // observers receive at once are handled.
        with(viewModel) {
            plans.observeForever(plansObserver)
            loading.observeForever(loadingObserver)
            errors.observeForever(errorObserver)
            // The job is kept on the view model, and fetchPlans runs in the view model's own scope
            // rather than the popup's.
            job = scope.launch { fetchPlans(asset.id) }

            // Registers the caller's onPopupDismiss, wrapped together with this popup in a
            // BalloonDismissListener.
            setOnDismissListener(BalloonDismissListener(0, this@EffectPlanPickerPopup, onPopupDismiss))
        }
    }
}
