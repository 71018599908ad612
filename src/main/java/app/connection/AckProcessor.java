/*
 * Maps a Request2 and the response object received for it to a Response2.
 */
package app.connection;

public interface AckProcessor {
    Response2 process(Request2 request, Object response);
}
