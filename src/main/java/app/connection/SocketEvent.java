/*
 * Empty marker interface with no members, for socket event types.
 */
package app.connection;

public interface SocketEvent {}
