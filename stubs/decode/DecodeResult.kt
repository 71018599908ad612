// coil's DecodeResult under the name that the app's code uses (decode.DecodeResult).
package decode

typealias DecodeResult = coil3.decode.DecodeResult
