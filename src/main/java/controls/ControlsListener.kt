package controls

/**
 * The private call's side of its control bar: SelveRenFragment is the bar's listener, and
 * ControlsView casts it back to the fragment for each click. The bar calls no member of it, so it
 * declares none.
 */
interface ControlsListener
