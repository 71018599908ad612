// A stand-in for the fragment library's Fragment under a second short name a shrinker gave it
// (androidx.fragment.app.G_2; u_2 is the other): it is the served Fragment.
package androidx.fragment.app

typealias G_2 = Fragment
