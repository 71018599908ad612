package app.preview.themes;

public abstract class AlternatePreviewState {
  /**
   * Built like defaultState, but as its own separate instance.
   */
  public static final sD.a_2 alternateState =
          new sD.a_2(false);
}
