package bindings

/** The item_profile layout's binding, under the package that the game room's views import it from. */
typealias ItemProfileBindingBase = app.databinding3.ItemProfileBindingBase
