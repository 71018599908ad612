// Glide's downsampler callbacks under the name the app's code gives them.
package decode

typealias DecodeCallbacks = com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks
