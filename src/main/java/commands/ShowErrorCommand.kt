package commands

import io.garbebex.valtara.ui.astro.AstroCommand

/** Tells the astro screen to show an error message. */
class ShowErrorCommand(val message: String) : AstroCommand
