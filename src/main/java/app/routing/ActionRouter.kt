package app.routing

import app.room.asset2.EffectUserColor

/**
 * Where an effect preview dialog hands the effect that its list selects. The preview shows the
 * effect that it was opened for, so a selection made in its list changes nothing.
 */
object ActionRouter {
    fun route(effect: EffectUserColor) = Unit
}
