// A stand-in for Navigation's NavOptionsBuilder under the short name a shrinker gave it (M3.A_2): the options
// block a navigate call configures (single top, pop-up target).
package M3

typealias A_2 = androidx.navigation.NavOptionsBuilder
