// Stand-in for the shrunk selection a0.f_2 (Compose foundation's Selection is internal): start and end anchors and
// whether the handles crossed.
package a0

data class f_2(val start: e_2, val end: e_2, val handlesCrossed: Boolean = false)
