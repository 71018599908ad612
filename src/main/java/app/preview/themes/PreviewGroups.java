package app.preview.themes;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * The three module instances of this package, collected in one list.
 */
public abstract class PreviewGroups {
  /**
   * Order is alternate, configured, default; reading the fields initializes all three holder
   * classes.
   */
  public static final List allPreviews = CollectionsKt.listOf(new org.koin.core.module.Module[]{
          AlternatePreviewState.alternateState,
          ConfiguredPreviewState.configuredState,
          DefaultPreviewState.defaultState
  });
}
