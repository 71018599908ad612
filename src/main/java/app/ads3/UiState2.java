package app.ads3;

public abstract class UiState2 {

  @Override
  public final String toString() {
    return getClass().getSimpleName();
  }
}
