package astroevents

import io.garbebex.valtara.ui.astro.AstroCommand

/** Tells the astro screen to close (its profiles are saved). */
object DismissScreen : AstroCommand
