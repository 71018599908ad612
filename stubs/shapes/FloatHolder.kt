// Stand-in for the float holder the app's code names shapes.FloatHolder (BaseBinding kind 21).
package shapes

class FloatHolder(val kind: Int, val flag: Boolean) {
    var value: Float = 0f
}
