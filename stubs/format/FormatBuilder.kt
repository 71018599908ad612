// media3's Format.Builder under the name the app's code gives it.
package format

typealias FormatBuilder = androidx.media3.common.Format.Builder
