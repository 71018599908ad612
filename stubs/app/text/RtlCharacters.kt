// androidx.core's text-direction heuristics under the name the app's merged code uses (app.text.RtlCharacters):
// the first-strong-character heuristic (LTR when none is found) its RTL scan belongs to.
package app.text

import androidx.core.text.TextDirectionHeuristicCompat
import androidx.core.text.TextDirectionHeuristicsCompat

object RtlCharacters {
    val defaultHeuristic: TextDirectionHeuristicCompat get() = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR
}
