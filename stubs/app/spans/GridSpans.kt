// Stand-in for Compose foundation's grid span packing under the name the app's span lambdas use (app.spans.GridSpans):
// a GridItemSpan's packed value is its line span.
package app.spans

object GridSpans {
    @JvmStatic
    fun spanOf(currentLineSpan: Int): Long = currentLineSpan.toLong()
}
