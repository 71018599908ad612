package io.garbebex.valtara.ui.dm

import base.BaseActivity

/**
 * The DM call screen CallUIController starts for the DM media type (kind 4, with the room entry as
 * "ARG_DATA"). Bare: nothing else names it, and nothing shows its content; the base is its sibling
 * SelveRenActivity's.
 */
class VelveTraActivity : BaseActivity()
