package io.garbebex.valtara.ui.astro

/** The sub-profile checker AstroFragment keeps (lazily built); nothing calls a member on it. */
class ProfileCheckerHolder
