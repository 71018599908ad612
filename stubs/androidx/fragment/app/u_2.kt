// A stand-in for the shrunk name u_2 of the fragment library's Fragment: it hands on to
// androidx.fragment.app.Fragment.
package androidx.fragment.app

typealias u_2 = Fragment
