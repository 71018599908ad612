/*
 * A SignUpEvent that carries a TextProvider; as a data class, two events with equal messages are
 * equal.
 */
package app.signup

import io.common.resources.TextProvider

data class ShowMessage(val message: TextProvider): SignUpEvent()
