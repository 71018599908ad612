// A stand-in for the fragment library's FragmentManager under the short name a shrinker gave it
// (androidx.fragment.app.k0_2): the managers the app passes are served FragmentManager objects.
package androidx.fragment.app

typealias k0_2 = FragmentManager
