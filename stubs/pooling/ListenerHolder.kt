// A stand-in for the pooling container's listener holder (pooling.ListenerHolder): the listeners kept in a view's
// tag, each told when the pooling container that holds the view releases it.
package pooling

class ListenerHolder {
    @JvmField
    val listeners: ArrayList<Any> = ArrayList()
}
