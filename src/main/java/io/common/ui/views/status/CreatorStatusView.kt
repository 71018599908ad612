package io.common.ui.views.status

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/**
 * A creator's availability on a room or profile card: the status details (or the status name) in
 * the status colour; an inactive status is shown activated = false.
 */
class CreatorStatusView(context: Context, attrs: AttributeSet?) : MaterialTextView(context, attrs) {

    enum class Status(val color: Int) {
        Online(0xFF2ECC71.toInt()), Live(0xFFFF3B30.toInt()), Audio(0xFF8E5CFF.toInt()),
        Video(0xFF00BCD4.toInt()), Busy(0xFFFF9800.toInt()), Offline(0xFF9E9E9E.toInt())
    }

    var status: Status = Status.Offline
        private set

    fun setStatus(status: Status, details: String?, active: Boolean) {
        this.status = status
        text = if (details.isNullOrEmpty()) status.name else details
        setTextColor(status.color)
        isActivated = active
    }

    companion object {
        /** Whether now lies between start and end (epoch milliseconds); a missing bound is open. */
        @JvmStatic
        fun isActive(start: Long?, end: Long?): Boolean {
            val now = System.currentTimeMillis()
            return (start == null || now >= start) && (end == null || now < end)
        }
    }
}
