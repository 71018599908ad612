/*
 * Publishes one Koin module, created with false, which PreviewGroups puts last in its list.
 */
package app.preview.themes;

public abstract class DefaultPreviewState {
  public static final org.koin.core.module.Module defaultState =
          new org.koin.core.module.Module(false);
}
