// A stand-in for the fragment library's FragmentActivity under the short name a shrinker gave it
// (androidx.fragment.app.L_2): the activities the app passes are served FragmentActivity objects.
package androidx.fragment.app

typealias L_2 = FragmentActivity
