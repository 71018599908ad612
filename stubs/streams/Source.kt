// A stand-in for okio.Source under the name that the app's code uses (streams.Source): the same type.
package streams

typealias Source = okio.Source
