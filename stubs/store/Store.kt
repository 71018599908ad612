// Stand-in for the empty store the app's code names store.Store (BaseBinding's default kind).
package store

class Store {
    val entries: HashMap<Any?, Any?> = HashMap()
}
