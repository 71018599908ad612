package layout

/**
 * An item a row is bound from.
 */
interface LayoutItem
