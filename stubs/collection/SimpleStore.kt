// A stand-in for the small array map the app's stores keep (collection.SimpleStore): the served SimpleArrayMap.
package collection

typealias SimpleStore = androidx.collection.SimpleArrayMap<Any?, Any?>
