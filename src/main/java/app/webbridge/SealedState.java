/*
 * Empty abstract base that DefaultState extends for its two constants.
 */
package app.webbridge;

public abstract class SealedState {
}
