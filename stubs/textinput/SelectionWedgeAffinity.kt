// A stand-in for Compose foundation's SelectionWedgeAffinity (internal there) under the name the app's code
// uses: the library's own class, so a cursor's wedge side set through it reaches the text field state.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package textinput

typealias SelectionWedgeAffinity = androidx.compose.foundation.text.input.internal.SelectionWedgeAffinity
