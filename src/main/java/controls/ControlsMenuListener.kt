package controls

/**
 * The room menu's side of its toggle bar: RoomMenuFragment is the bar's listener, and
 * ControlsMenuView casts it back to the fragment for each click. The bar calls no member of it, so
 * it declares none.
 */
interface ControlsMenuListener
