// A stand-in for Compose UI's placement scope under the name the app's layout lambdas use: the served class.
package layout

typealias Placement = androidx.compose.ui.layout.Placeable.PlacementScope
