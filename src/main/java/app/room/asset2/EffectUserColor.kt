/*
 * Pairs the text color with the user-name color, both as strings.
 */
package app.room.asset2

data class EffectUserColor(
    val textColor: String,
    val userNameColor: String
)
