// A stand-in for the blur settings of the Blurry library (jp.wasabeef.blurry.BlurFactor, not public
// there) under the name the app's code uses: the size of the source, the blur radius, the
// down-sampling factor and the colour laid over it. imaging.DrawableUtils.blur hands them on to Blurry.
package blur

class BlurOptions {
    var width = 0
    var height = 0
    var radius = 25
    var sampling = 1
    var color = 0
}
