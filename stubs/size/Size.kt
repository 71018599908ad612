// Stand-in: coil3's image size under the short package name the app's code uses.
package size

typealias Size = coil3.size.Size
