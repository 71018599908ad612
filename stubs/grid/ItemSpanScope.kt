// A stand-in for Compose foundation's lazy-grid span scope under the name the app's grid lambdas use: the
// served interface.
package grid

typealias ItemSpanScope = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
