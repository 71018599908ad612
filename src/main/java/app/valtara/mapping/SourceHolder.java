/*
 * Holds the FeedFilterMapper passed at construction in a public final field.
 */
package app.valtara.mapping;

public final class SourceHolder {
    public final FeedFilterMapper source;

    public SourceHolder(FeedFilterMapper source) {
        this.source = source;
    }
}
