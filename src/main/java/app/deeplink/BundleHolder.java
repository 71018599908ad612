/*
 * Passes an object and an int straight to EntryPointStore's constructor and adds nothing.
 */
package app.deeplink;

public final class BundleHolder extends app.prefs.EntryPointStore {
  public BundleHolder(final Object bundle, final int i) {
    super(bundle, i);
  }
}
