/*
 * An exception that carries only an id string, with no message or cause.
 */
package io.auth.domain.entity.error

class TrueCallerSignUpException (val id: String): Exception()
