// Stand-ins for Compose foundation's lazy list / grid scope and span types under the names the app's item lambdas use
// (app.lazylayout): the served classes. ItemSpan(packed) builds the span from its packed value (GridSpans.spanOf).
package app.lazylayout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

typealias ItemScope = LazyItemScope

typealias SpanScope = LazyGridItemSpanScope

typealias ItemSpan = GridItemSpan

/** The span whose packed value is packedValue (the line span, as GridSpans.spanOf packs it). */
fun ItemSpan(packedValue: Number): GridItemSpan = GridItemSpan(packedValue.toInt())
