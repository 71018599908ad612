package bindings

/** Owner holding the dialog whose store holds the view model (ViewModelInitializer selectors 16, 19, 24 and 26). */
class BaseBinding(val dialog: Any)
