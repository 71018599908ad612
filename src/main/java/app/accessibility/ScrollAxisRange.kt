/*
 * Wraps scroll position and limit as lambdas, so toString reads current values each call, plus a
 * reverse flag.
 */
package app.accessibility

/** Class to holds certain scroll property */
class ScrollAxisRange(
	val value: () -> Float,
	val maxValue: () -> Float,
	val reverseScrolling: Boolean
) {
	override fun toString(): String {
		return "ScrollAxisRange(value=${value()}, maxValue=${maxValue()}, " +
			"reverseScrolling=$reverseScrolling)"
	}
}
