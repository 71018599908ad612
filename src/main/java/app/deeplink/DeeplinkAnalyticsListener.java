/*
 * Implements AnalyticsListener and declares no members of its own.
 */
package app.deeplink;

public final class DeeplinkAnalyticsListener implements analytics.AnalyticsListener {
}
