package app.valtara.waitlist2

import io.garbebex.valtara.ui.audio.waitlist.audience.WaitListDialog

/** Owner giving the audience wait-list dialog, whose store holds its view model (ViewModelInitializer selector 18). */
internal class WaitListDialogSupplier(val dialog: WaitListDialog)
