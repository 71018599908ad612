package app.timers;

/**
 * The parts of a URL that ParsedUrl reads: scheme, host and port (-1 when none was given).
 * toString gives the URL text, with the port only when one was given.
 */
public final class UrlComponents {
    public String scheme;
    public String host;
    public int port = -1;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (scheme != null) {
            sb.append(scheme).append("://");
        }
        if (host != null) {
            sb.append(host);
        }
        if (port != -1) {
            sb.append(':').append(port);
        }
        return sb.toString();
    }
}
