package app.topup

/**
 * An item of the top-up offer lists (a DiamondsOffer, or a SelectedOffer wrapping one): the offer
 * list item type, state.ViewState, under the name these files use.
 */
typealias ViewState2 = state.ViewState
