/*
 * Wraps parsed URL components as an immutable value whose identity is its canonical string, so
 * equality, hash and toString all use that string. Two instances are equal exactly when their
 * canonical forms match. The host comes from the components, and a missing port is filled in from
 * the scheme.
 */
package app.url;

import app.timers.UrlComponents;

public final class ParsedUrl {
    public final String canonical;
    public final String host;
    public final int port;

    public ParsedUrl(UrlComponents urlComponents) {
        String str = urlComponents.scheme;
        this.host = urlComponents.host;
        int i = urlComponents.port;
        // A port of -1 means none was given: http then gets 80, https gets 443, and any other
        // scheme keeps -1.
        this.port = i == -1 ? str.equals("http") ? 80 : str.equals("https") ? 443 : -1 : i;
        this.canonical = urlComponents.toString();
    }

    /**
     * Returns a hex character's value in either case, so 'b' and 'B' both give 11. Any other
     * character gives -1.
     */
    public static int hexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return (c - 'a') + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return (c - 'A') + 10;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ParsedUrl) {
            return ((ParsedUrl) obj).canonical.equals(this.canonical);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.canonical.hashCode();
    }

    @Override
    public final String toString() {
        return this.canonical;
    }
}
