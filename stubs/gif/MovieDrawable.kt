// coil-gif's MovieDrawable under the name that the app's code uses (gif.MovieDrawable).
package gif

typealias MovieDrawable = coil3.gif.MovieDrawable
