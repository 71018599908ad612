// coil's image under the name the app's code uses (app.image.LoadedImage).
package app.image

typealias LoadedImage = coil3.Image
