// Glide utility classes under the names the app's code gives them.
package support

typealias ClassKey = com.bumptech.glide.util.MultiClassKey

typealias ExceptionCatchingStream = com.bumptech.glide.util.ExceptionPassthroughInputStream
