/*
 * Implements UserProfileLauncher while declaring no members of its own.
 */
package app.holders;

import profile.UserProfileLauncher;

public final class NoOpCallback implements UserProfileLauncher {
}
