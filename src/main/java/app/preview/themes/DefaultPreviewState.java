package app.preview.themes;

public abstract class DefaultPreviewState {
  /**
   * Built with false and never passed through the lambda configuredState uses.
   */
  public static final sD.a_2 defaultState =
          new sD.a_2(false);
}
