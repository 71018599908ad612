// Compose's semantics modifier in the form that the app's code calls (uisemantics.Semantics): the properties block
// takes the SemanticsPropertyReceiver; hands on to Modifier.semantics.
package uisemantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object Semantics {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Unit): Modifier =
        modifier.semantics(mergeDescendants) { properties(this as SemanticsPropertyReceiver) }
}
