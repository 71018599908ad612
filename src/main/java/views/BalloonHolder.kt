package views

import android.widget.TextView
import io.garbebex.valtara.R

/**
 * Marks a field that opens a picker or a drop-down: it shows the closed (down) arrow at its end.
 * A drop-down turns the arrow up while it is open and registers the field again once it closes.
 */
object BalloonHolder {
    fun register(field: TextView) {
        field.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_downward_arrow, 0)
    }
}
