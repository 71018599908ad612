/*
 * Empty marker type produced by AckProcessor and passed on by AckCallback.
 */
package app.connection;

public interface Response2 {
}
