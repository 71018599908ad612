/*
 * An AccountState that carries the text of an account error.
 */
package app.settings.delete

class ErrorMessage(val message: String) : AccountState() {
}
