// A stand-in for kotlin.sequences.Sequence under the name the app's lambdas use (sequences.ElementSequence).
package sequences

typealias ElementSequence<T> = Sequence<T>
