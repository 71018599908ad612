// A stand-in for Compose foundation's lazy-grid span under the name the app's grid lambdas use: the served class.
package grid

typealias ItemSpan = androidx.compose.foundation.lazy.grid.GridItemSpan
