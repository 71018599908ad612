/*
 * Passes an object and an int straight to EntryPointStore's constructor and adds nothing.
 */
package app.deeplink;

public final class RemoteViewsHolder extends app.prefs.EntryPointStore {
  public RemoteViewsHolder(final Object views, final int i) {
    super(views, i);
  }
}
