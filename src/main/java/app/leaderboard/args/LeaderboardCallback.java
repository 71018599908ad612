/*
 * Declares one callback, onDismissed, which takes no arguments and returns nothing.
 */
package app.leaderboard.args;

public interface LeaderboardCallback {
    void onDismissed();
}
