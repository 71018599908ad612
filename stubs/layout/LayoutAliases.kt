// Compose UI layout types under the names that the app's code uses (layout): ContentScales
// (uilayout.ContentScales).
package layout

typealias ContentScales = uilayout.ContentScales
