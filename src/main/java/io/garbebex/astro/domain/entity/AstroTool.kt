package io.garbebex.astro.domain.entity

/**
 * An astro tool shown on the astro screens; Type names the screen whose tools are loaded.
 */
class AstroTool {

    /** TelviLio loads the hub's tools ("telvilio"), Home the home screen's ("home"). */
    enum class Type {
        TelviLio,
        Home
    }
}
