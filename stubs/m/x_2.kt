// Stand-in: the shrunk name of AndroidX AppCompat's AppCompatDialog (constructed with a context and a theme); the
// connection-state top sheet (app.ui.sheet.RoomTopSheetDialog) extends it.
package m

typealias x_2 = androidx.appcompat.app.AppCompatDialog
