package app.preview.themes;

import WA.n;

import java.util.List;

/**
 * The three module instances of this package, collected in one list.
 */
public abstract class PreviewGroups {
  /**
   * Order is alternate, configured, default; reading the fields initializes all three holder
   * classes.
   */
  public static final List allPreviews = n.O(new org.koin.core.module.Module[]{
          AlternatePreviewState.alternateState,
          ConfiguredPreviewState.configuredState,
          DefaultPreviewState.defaultState
  });
}
