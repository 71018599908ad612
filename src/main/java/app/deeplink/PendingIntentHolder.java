/*
 * Passes an object and an int straight to EntryPointStore's constructor and adds nothing.
 */
package app.deeplink;

public final class PendingIntentHolder extends app.prefs.EntryPointStore {
  public PendingIntentHolder(final Object intent, final int i) {
    super(intent, i);
  }
}
