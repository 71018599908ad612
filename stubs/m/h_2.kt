// Stand-in: the shrunk name of AndroidX Fragment's FragmentActivity (an activity with a supportFragmentManager);
// the app's activities extend it and the payment picker checks for it.
package m

typealias h_2 = androidx.fragment.app.FragmentActivity
