package io.garbebex.astro.ui.home

import android.util.Log

/** Logs a debug line of the astro home under its tag. */
internal fun debug(message: String) {
    Log.d("AstroHome", message)
}
