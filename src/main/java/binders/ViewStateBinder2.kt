package binders

import app.ui.base.ViewStateBinder
import state.ViewState

/** A list holder that binds a ViewState item (any ViewStateBinder, whatever its item type). */
typealias ViewStateBinder2 = ViewStateBinder<ViewState, *>
