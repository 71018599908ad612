package io.garbebex.valtara.ui.astro

/** A one-off instruction AstroViewModel sends its screen: show an error, the profile limit, or close. */
interface AstroCommand
