// coil3's (served) Size under the name its bitmap decode (merged into the app's dispatcher) uses.
package imagesize

typealias ImageSize = coil3.size.Size
