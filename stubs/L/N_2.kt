// A stand-in for Compose's RowScope under the short name a shrinker gave it (L.N_2): the scope of the toolbar's row
// slots (the compiled slot lambdas are Function3<N_2, Composer, Int, Unit>; L.y_2, RowScopeInstance, is cast to it).
package L

typealias N_2 = androidx.compose.foundation.layout.RowScope
