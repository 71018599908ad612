package io.garbebex.valtara.ui.gifts

/**
 * The DM gift sheet's view model under the name its DI definition (case 11, same nine constructor
 * arguments), view model selector 2 (for a DMGiftsDialog) and DialogGiftsBinding use.
 */
typealias RoomGiftsViewModel = DMGiftsViewModel
