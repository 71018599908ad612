/*
 * Empty abstract base for connection states such as ConnectionError.
 */
package app.connection;

public abstract class ConnectionState2 {
    public ConnectionState2() {
    }
}
