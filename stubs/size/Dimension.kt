// Stand-in: coil3's size dimension under the short package name the app's code uses.
package size

typealias Dimension = coil3.size.Dimension
