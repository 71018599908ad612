package io.garbebex.astro.ui.home

/** GUESS (astro2): the preference keys the astro home reads and writes (values = the names). */
object PerferenceKey {
    const val INCOMING_CALL = "INCOMING_CALL"
    const val IS_HOST_AS_APP_HOME_PAGE = "IS_HOST_AS_APP_HOME_PAGE"
}
