// Kotlin's IntProgression under the name the app's code builds it with (app.ranges.IntStepRange(start, end, step)):
// it hands on to the standard library's IntProgression.fromClosedRange.
package app.ranges

@Suppress("FunctionName")
fun IntStepRange(start: Int, endInclusive: Int, step: Int): IntProgression =
    IntProgression.fromClosedRange(start, endInclusive, step)
