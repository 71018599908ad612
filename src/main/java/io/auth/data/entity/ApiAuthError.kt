/*
 * Carries an auth error's text as a Throwable whose message is that same text.
 */
package io.auth.data.entity

internal data class ApiAuthError(val error: String?): Throwable(error)
