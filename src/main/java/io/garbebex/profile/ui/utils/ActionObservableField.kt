/*
 * An ObservableField that stores each value passed to set, then calls its action with it.
 */
package io.garbebex.profile.ui.utils

import androidx.databinding.ObservableField

class ActionObservableField<T> (private val action: (T?) -> Unit) : ObservableField<T>() {
    override fun set(value: T?) {
        super.set(value)
        action.invoke(value)
    }
}
