/*
 * Receives the URL string when a link preview's click listener reports a click.
 */
package app.audio;

public interface LinkPreviewCallback {
    void onLinkClick(String url);
}
