/*
 * Publishes one Koin module, created with false, that PreviewGroups collects into its shared list.
 */
package app.preview.themes;

public abstract class AlternatePreviewState {
  public static final org.koin.core.module.Module alternateState =
          new org.koin.core.module.Module(false);
}
