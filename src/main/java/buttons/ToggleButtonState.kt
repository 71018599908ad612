package buttons

import androidx.compose.runtime.mutableStateOf

/**
 * The state of a button that switches between two labels: [toggle] tells which one is shown.
 * Held in Compose state, so a label read from it is redrawn when the toggle changes.
 */
open class ToggleButtonState(initiallyOn: Boolean = false) {

    val toggle = Toggle(initiallyOn)

    class Toggle(initiallyOn: Boolean) {
        private val on = mutableStateOf(initiallyOn)

        fun isOn(): Boolean = on.value

        fun set(value: Boolean) {
            on.value = value
        }
    }
}
