// kotlin-reflect's SmartList (a list that keeps a single element without an array) under the name that the app's
// code uses (smartlists.SmartList): an ArrayList, with `count` for its size as the callers read it.
package smartlists

class SmartList<E> : ArrayList<E>() {
    val count: Int
        get() = size
}
