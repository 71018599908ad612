package io.garbebex.valtara.ui.astro.entity

/**
 * The order matters: AstroFragment branches on the ordinal, 0 for an intake call from a fan and
 * 1 for a response to a call.
 */
enum class AstroType {
    Intake,
    Response,
}
