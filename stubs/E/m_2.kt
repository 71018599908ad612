// A stand-in for ConstraintLayout's ArcCurveFit arc under the short name a shrinker gave it (E.m_2): one
// quarter-ellipse segment from (x1, y1) at time t1 to (x2, y2) at time t2, in the given mode.
package E

class m_2(
    val mode: Int,
    val t1: Float,
    val t2: Float,
    val x1: Float,
    val y1: Float,
    val x2: Float,
    val y2: Float,
)
