// Stand-ins for two members of Compose foundation's TransformedTextFieldState under the short names a shrinker
// gave them: c, its transformed text with the offset mapping, and d, its selection wedge affinity. Both hand
// on to the state's own mapping and wedge-affinity property.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.ui.compose

import androidx.compose.foundation.text.input.internal.SelectionWedgeAffinity
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange

/** The state's transformed text; its mapping turns an offset into the range it covers on the other side. */
class TransformedSelection(private val state: TransformedTextFieldState) {
    val selectionMapping: TransformedSelection get() = this

    /** [offset] mapped from the transformed text when [fromTransformed], else into it. */
    fun map(offset: Int, fromTransformed: Boolean): TextRange =
        if (fromTransformed) state.mapFromTransformed(offset) else state.mapToTransformed(offset)
}

val TransformedTextFieldState.c: State<TransformedSelection?>?
    get() = mutableStateOf(TransformedSelection(this))

val TransformedTextFieldState.d: MutableState<SelectionWedgeAffinity>
    get() {
        val state = this
        return object : MutableState<SelectionWedgeAffinity> {
            override var value: SelectionWedgeAffinity
                get() = state.selectionWedgeAffinity
                set(v) { state.selectionWedgeAffinity = v }
            override fun component1() = value
            override fun component2(): (SelectionWedgeAffinity) -> Unit = { value = it }
        }
    }
