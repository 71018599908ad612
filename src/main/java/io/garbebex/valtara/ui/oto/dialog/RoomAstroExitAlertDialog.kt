package io.garbebex.valtara.ui.oto.dialog

/**
 * The exit alert shown before leaving an astro chat or call (app.dialog3.RoomExitDialog draws it):
 * its Type picks the message and icon by ordinal, Chat first, then Call.
 */
object RoomAstroExitAlertDialog {

    enum class Type {
        Chat,
        Call,
    }
}
