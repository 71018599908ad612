// A video size under the name the app's code uses (media.VideoSize): the served media3 VideoSize.
package media

typealias VideoSize = androidx.media3.common.VideoSize
