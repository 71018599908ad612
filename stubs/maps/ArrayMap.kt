// androidx.collection's ArrayMap under the name the app's code gives it.
package maps

typealias ArrayMap = androidx.collection.ArrayMap<Any?, Any?>
