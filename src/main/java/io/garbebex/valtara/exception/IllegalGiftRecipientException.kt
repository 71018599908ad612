/*
 * Exception that carries a text resource instead of a message string.
 */
package io.garbebex.valtara.exception

import io.common.resources.TextProvider

class IllegalGiftRecipientException(val text: TextProvider.ResText) : Exception()
