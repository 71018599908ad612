// A stand-in for Material 3's ColorScheme under the short name a shrinker gave it (f0.i_2): the callers cast what they
// consume from LocalColorScheme (androidx.compose.material3.h_2.a) to it, so it is the served ColorScheme.
package f0

typealias i_2 = androidx.compose.material3.ColorScheme
