package collection

/** The list a hub keeps its registered listeners in, in the order they were added. */
typealias ListenerList<E> = ArrayList<E>
