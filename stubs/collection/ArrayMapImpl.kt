// AndroidX collection's ArrayMap of strings under the name that the app's code uses (collection.ArrayMapImpl): the map
// type that a push message's data comes as.
package collection

typealias ArrayMapImpl = androidx.collection.ArrayMap<String, String>
