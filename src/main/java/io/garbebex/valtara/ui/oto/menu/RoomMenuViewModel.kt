package io.garbebex.valtara.ui.oto.menu

import androidx.lifecycle.ViewModel

/**
 * The room menu's view model, shared with the parent fragment (RoomMenuFragment takes it from its parent's store).
 * Bare: the menu calls no member on it.
 */
class RoomMenuViewModel : ViewModel()
