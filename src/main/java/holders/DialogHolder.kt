package holders

/** Owner holding the dialog whose store holds the view model (ViewModelInitializer selector 1: the announcement editor). */
class DialogHolder(val dialog: Any)
