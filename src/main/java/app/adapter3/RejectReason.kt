/*
 * Wraps a single reason string, with no further behaviour.
 */
package app.adapter3

class RejectReason(val reason: String) {
}
