/*
 * Empty marker type for requests handed to AckProcessor and Resolver.
 */
package app.connection;

public interface Request2 {
}
