/*
 * Passes an observed value on in one of three ways chosen by kind. Kinds 0 and 1 gate delivery to
 * the delegate on a flag in the source, and any other kind fills a plan popup's list and resizes
 * the popup.
 */
package app.common.viewmodel

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import androidx.lifecycle.L_2
import io.garbebex.valtara.ui.effects.mini.dialogs.EffectPlanPickerPopup
import purchase.PlanAdapter

class ForwardingObserver(val kind: Int, val source: Any, val delegate: Any) :
    L_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun d(value: Any?) {
        when (kind) {
            0 -> {
                val live = source as EventLiveData<*>
                val atomic = live.valueSet
                // Clearing the flag while reading it means each set value reaches the delegate at
                // most once.
                if (atomic.compareAndSet(true, false)) (delegate as L_2<Any?>).d(
                    value
                )
            }
            1 -> {
                val liveData = source as livedata.EventLiveData
                // Delivery depends only on allowDispatch being true, and unlike kind 0 this flag
                // is never changed here.
                if (liveData.allowDispatch) (delegate as L_2<Any?>).d(
                    value
                )
            }
            else -> {
                val list = value as List<*>
                val popup = source as EffectPlanPickerPopup
                (popup.binding.recyclerView.adapter as? PlanAdapter)?.submitList(list)
                val context = delegate as Context
                val itemHeight = context.resources.getDimensionPixelOffset(2131165561)
                // At most four rows are shown before the list scrolls
                val contentHeight = itemHeight * (if (list.size > 4) 4 else list.size) +
                    (list.size / Resources.getSystem().displayMetrics.density).toInt()
                val minHeight = context.resources.getDimensionPixelOffset(2131165561)
                // Six entries with itemHeight 48 and density 3 give 48 × 4 + 2 = 194. A smaller
                // result is raised to minHeight.
                val popUpHeight = if (contentHeight < minHeight) minHeight else contentHeight
                popup.update(ViewGroup.LayoutParams.WRAP_CONTENT, popUpHeight)
            }
        }
    }
}
