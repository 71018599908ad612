// Stand-in: the shrunk name of Lifecycle's DefaultLifecycleObserver (onCreate ... onDestroy with an owner);
// the app's observers implement it and Lifecycle.addObserver receives them.
package androidx.lifecycle

typealias f_2 = DefaultLifecycleObserver
